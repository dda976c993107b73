/*
 * WhatsApp queries metadata for the packs, then stickers/<identifier> for a pack's file names and
 * emojis. It then opens each file as stickers_asset/<identifier>/<name>, which openAssetFile maps
 * onto the same tree under filesDir. Every query reads the pack list afresh from Hawk, so saved
 * changes show on the next query. The only state held is the UriMatcher.
 */
package com.sellevel.anim.add_to_whatsapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.orhanobut.hawk.Hawk
import com.sellevel.anim.models.models.StickerPackView
import java.io.File

/**
 * Serves the packs kept under "sticker_packs" (Hawk) to WhatsApp the way its sticker API reads
 * them: the packs' metadata, a pack's sticker list and each file, from
 * filesDir/stickers_asset/<identifier>/ (the tray under try/try.png).
 */
class StickerContentProvider : ContentProvider() {

    /**
     * The three-segment file pattern exists for the tray, whose name try/try.png adds a folder
     * level; UriMatcher's * matches exactly one segment.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, METADATA, ALL_PACKS)
        addURI(AUTHORITY, "$METADATA/*", ONE_PACK)
        addURI(AUTHORITY, "$STICKERS/*", PACK_STICKERS)
        addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKER_FILE)
        addURI(AUTHORITY, "$STICKERS_ASSET/*/*/*", STICKER_FILE)
    }

    override fun onCreate(): Boolean = true

    private fun packs(): List<StickerPackView> {
        // A query can arrive in a process where nothing has built Hawk yet, so it is built before
        // the first read.
        if (!Hawk.isBuilt()) Hawk.init(context).build()
        // A missing key or a stored null gives an empty list, so queries return empty cursors
        // instead of failing.
        return Hawk.get<List<StickerPackView>>("sticker_packs", emptyList()).orEmpty()
    }

    /**
     * Keeps only the last name, so "/x/stickers_asset/p1/a.webp" gives "a.webp"; a null path gives
     * an empty name.
     */
    private fun fileName(path: String?): String = File(path.orEmpty()).name

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return when (matcher.match(uri)) {
            ALL_PACKS -> packCursor(packs())
            // Returns every pack with that identifier, so duplicates give several rows, while the
            // sticker list below uses only the first match.
            ONE_PACK -> packCursor(packs().filter { it.identifier == uri.lastPathSegment })
            PACK_STICKERS -> {
                val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME, STICKER_FILE_EMOJI))
                // Emojis are joined with commas into one column, so two emojis give "e1,e2". A
                // pack without a sticker list gives an empty cursor.
                packs().firstOrNull { it.identifier == uri.lastPathSegment }?.sticker?.forEach {
                    cursor.addRow(arrayOf(fileName(it.imageFile), it.emojis.joinToString(",")))
                }
                cursor
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    private fun packCursor(packs: List<StickerPackView>): Cursor {
        // The column order here must match the value order in each row below.
        val cursor = MatrixCursor(arrayOf(
            STICKER_PACK_IDENTIFIER, STICKER_PACK_NAME, STICKER_PACK_PUBLISHER, STICKER_PACK_ICON,
            ANDROID_APP_DOWNLOAD_LINK, IOS_APP_DOWNLOAD_LINK, PUBLISHER_EMAIL, PUBLISHER_WEBSITE,
            PRIVACY_POLICY_WEBSITE, LICENSE_AGREEMENT_WEBSITE, IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK
        ))
        packs.forEach {
            // Every pack reports the same tray path, an empty licence link, image data version "1"
            // and caching allowed (0). The animated flag is 1 only when isAnimatedPack is true, so
            // null counts as 0.
            cursor.addRow(arrayOf(
                it.identifier, it.name, it.publisher, TRAY_FILE, it.androidPlayStoreLink, it.iosAppStoreLink,
                it.publisherEmail, it.publisherWebsite, it.privacyPolicyWebsite, "", "1", 0, if (it.isAnimatedPack == true) 1 else 0
            ))
        }
        return cursor
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (matcher.match(uri) != STICKER_FILE) throw IllegalArgumentException("Unknown URI: $uri")
        val segments = uri.pathSegments
        val base = File(context!!.filesDir, "stickers_asset")
        // Drops the leading stickers_asset segment: stickers_asset/p1/a.webp maps to
        // filesDir/stickers_asset/p1/a.webp, and the tray maps to p1/try/try.png.
        val file = File(base, segments.drop(1).joinToString("/"))
        // Path segments arrive decoded, so one segment can hold a relative step. The canonical
        // file must still lie inside base, or the URI is refused.
        if (!file.canonicalPath.startsWith(base.canonicalPath + File.separator)) throw IllegalArgumentException("Unknown URI: $uri")
        // Always opened read-only, whatever mode asks for; a missing file makes open throw
        // FileNotFoundException.
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        ALL_PACKS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
        ONE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        PACK_STICKERS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
        // Only a .png name (the tray) is image/png; any other name, webp or not, is reported as
        // image/webp.
        STICKER_FILE -> if (uri.lastPathSegment.orEmpty().endsWith(".png")) "image/png" else "image/webp"
        else -> null
    }

    /**
     * Read-only: every write operation throws.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    companion object {
        // The same authority goes into the add-pack intent and the whitelist query, so WhatsApp
        // addresses this provider by it.
        const val AUTHORITY = "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"
        const val TRAY_FILE = "try/try.png"
        const val STICKER_PACK_IDENTIFIER = "sticker_pack_identifier"
        const val STICKER_PACK_NAME = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER = "sticker_pack_publisher"
        const val STICKER_PACK_ICON = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK = "android_play_store_link"
        const val IOS_APP_DOWNLOAD_LINK = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        const val STICKER_FILE_NAME = "sticker_file_name"
        const val STICKER_FILE_EMOJI = "sticker_emoji"
        private const val ALL_PACKS = 1
        private const val ONE_PACK = 2
        private const val PACK_STICKERS = 3
        private const val STICKER_FILE = 4
    }
}
