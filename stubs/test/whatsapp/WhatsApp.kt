// Stand-in for WhatsApp (not installed here): its whitelist provider and its side of the
// ENABLE_STICKER_PACK request. It reads the pack through the app's sticker provider as WhatsApp
// does, answers RESULT_OK, and from then on its whitelist provider answers true for that pack.
package whatsapp

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

object WhatsApp {
    const val ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
    private val whitelisted = mutableSetOf<String>()

    /** Registers WhatsApp's whitelist provider in this process. */
    fun install(app: Application) {
        whitelisted.clear()
        val info = ProviderInfo().apply {
            authority = "com.whatsapp.provider.sticker_whitelist_check"
            packageName = "com.whatsapp"
            name = WhitelistProvider::class.java.name
        }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(WhitelistProvider::class.java).create(info)
    }

    /**
     * Answers the request that activity started: reads the pack's metadata, sticker list and every
     * file through the authority it names, then returns RESULT_OK. Gives the sticker files read.
     */
    fun answer(activity: Activity): List<String> {
        val request = shadowOf(activity).nextStartedActivityForResult
        check(request.intent.action == ENABLE_STICKER_PACK)
        val id = request.intent.getStringExtra("sticker_pack_id")!!
        val base = "content://" + request.intent.getStringExtra("sticker_pack_authority")
        val resolver = activity.contentResolver
        resolver.query(Uri.parse("$base/metadata/$id"), null, null, null, null)!!.use { check(it.moveToFirst()) }
        val files = ArrayList<String>()
        resolver.query(Uri.parse("$base/stickers/$id"), null, null, null, null)!!.use {
            while (it.moveToNext()) files.add(it.getString(0))
        }
        for (file in files + "try/try.png") {
            resolver.openAssetFileDescriptor(Uri.parse("$base/stickers_asset/$id/$file"), "r")!!.close()
        }
        // The pack is whitelisted and answered with RESULT_OK without asking anyone, unlike
        // WhatsApp, which first shows the user a dialog to confirm adding the pack.
        whitelisted.add(id)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        return files
    }

    class WhitelistProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("result")).apply { addRow(arrayOf(if (uri.getQueryParameter("identifier") in whitelisted) 1 else 0)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
