/*
 * isWhitelisted tries each package in turn and stops at the first yes. Each try checks that the
 * package's provider exists, then sends this app's authority and the pack identifier as query
 * parameters.
 */
package com.sellevel.anim.add_to_whatsapp

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Asks WhatsApp's and WhatsApp Business' whitelist providers whether a pack of this app's sticker
 * provider has been added there. False where neither app answers.
 */
object WhitelistCheck {
    private const val AUTHORITY_QUERY_PARAM = "authority"
    private const val IDENTIFIER_QUERY_PARAM = "identifier"
    private const val CONTENT_PROVIDER = ".provider.sticker_whitelist_check"
    private const val QUERY_PATH = "is_whitelisted"
    private const val QUERY_RESULT_COLUMN_NAME = "result"
    private val WHATSAPP_PACKAGES = listOf("com.whatsapp", "com.whatsapp.w4b")

    fun isWhitelisted(context: Context, identifier: String): Boolean {
        return WHATSAPP_PACKAGES.any { isWhitelistedFromProvider(context, identifier, it) }
    }

    private fun isWhitelistedFromProvider(context: Context, identifier: String, whatsappPackageName: String): Boolean {
        // For example, "com.whatsapp" gives "com.whatsapp.provider.sticker_whitelist_check".
        val authority = whatsappPackageName + CONTENT_PROVIDER
        // An app that is not installed has no provider, so that package answers false without a
        // query.
        context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA) ?: return false
        val queryUri = Uri.Builder().scheme("content").authority(authority).appendPath(QUERY_PATH)
            .appendQueryParameter(AUTHORITY_QUERY_PARAM, StickerContentProvider.AUTHORITY)
            .appendQueryParameter(IDENTIFIER_QUERY_PARAM, identifier).build()
        // Only the first row's result counts, and it must equal 1. A null cursor or no row means
        // false, and use closes the cursor on the early return too.
        context.contentResolver.query(queryUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN_NAME)) == 1
            }
        }
        return false
    }
}
