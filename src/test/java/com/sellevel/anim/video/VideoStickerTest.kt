package com.sellevel.anim.video

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.view.activity.SelectVideoActivity
import com.sellevel.anim.view.activity.TrimActivity
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoStickerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Idles the main looper until [value] gives something (ffmpeg and the encoder run on threads). */
    private fun <T> idleUntil(value: () -> T?): T {
        var found: T? = null
        waitFor(100) { value().also { found = it } != null }
        return found!!
    }

    /** MediaStore as far as the picker reads it: the rows inserted, sorted by name. */
    class MediaStoreVideos : ContentProvider() {
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(values!!)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                rows.sortedBy { it.getAsString(MediaStore.Video.Media.DISPLAY_NAME) }.forEach { row -> addRow(projection!!.map { row.get(it) }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** An 8 s, 30 fps video made with ffmpeg, put into MediaStore beside a 3 min one. */
    private fun videoInMediaStore(): File {
        val video = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip.mp4")
        val made = ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=8:size=160x120:rate=30",
            "-pix_fmt", "yuv420p", video.path).redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectError(ProcessBuilder.Redirect.DISCARD).start().waitFor()
        assertEquals(0, made)
        Robolectric.setupContentProvider(MediaStoreVideos::class.java, MediaStore.AUTHORITY)
        for ((name, duration) in listOf("long.mp4" to 180_000L, "clip.mp4" to 8000L)) {
            app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValuesOf(
                MediaStore.Video.Media.DATA to File(video.parentFile, name).path,
                MediaStore.Video.Media.DISPLAY_NAME to name, MediaStore.Video.Media.DURATION to duration))
        }
        return video
    }

    /** TrimActivity as the picker starts it; the player reports the 8 s video prepared. */
    private fun openTrim(intent: Intent): TrimActivity {
        // The add tab asks for this before it opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val trim = Robolectric.buildActivity(TrimActivity::class.java, intent).setup().get()
        val path = intent.getStringExtra("uri")!!
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(8000, 0))
        val player = MediaPlayer().apply { setDataSource(path); prepare() }
        shadowOf(trim.findViewById<VideoView>(R.id.videoView)).onPreparedListener.onPrepared(player)
        return trim
    }

    private fun drag(timeline: View, from: Float, to: Float) {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            timeline.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * timeline.width, 10f, 0))
        }
    }

    /** The ANMF (frame) chunks of an animated WebP file. */
    private fun webpFrames(file: File): Int {
        val data = file.readBytes()
        val bytes = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFFWEBP", String(data, 0, 4) + String(data, 8, 4))
        var frames = 0
        var pos = 12
        while (pos + 8 <= data.size) {
            if (String(data, pos, 4) == "ANMF") frames++
            val size = bytes.getInt(pos + 4)
            pos += 8 + size + (size and 1)
        }
        return frames
    }

    @Test
    fun pickedVideoBecomesAnAnimatedStickerInANewPack() {
        val video = videoInMediaStore()
        val picker = Robolectric.buildActivity(SelectVideoActivity::class.java, Intent(app, SelectVideoActivity::class.java)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvVideoList)
        assertEquals(1, list.adapter!!.itemCount)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0:08", item.findViewById<TextView>(R.id.ivduration).text)
        item.findViewById<View>(R.id.cardItem).performClick()
        val toTrim = shadowOf(app).nextStartedActivity
        assertEquals(video.path, toTrim.getStringExtra("uri"))

        val trim = openTrim(toTrim)
        // From 1.5 s to 4.5 s of the 8 s video.
        drag(trim.findViewById(R.id.timelineView), 0.625f, 0.5625f)
        drag(trim.findViewById(R.id.timelineView), 0f, 0.1875f)
        assertEquals("0:01-0:04", trim.findViewById<TextView>(R.id.trimDurRangeTxt).text)
        val estimate = video.length() * 3 / 8 / 1024f
        assertEquals(String.format(Locale.US, "0:03, ~%.1f KB", estimate), trim.findViewById<TextView>(R.id.trimDurAndSizeTxt).text)
        trim.findViewById<View>(R.id.trimBtn).performClick()

        val packs = idleUntil { ShadowDialog.getLatestDialog() as? DialogNewPack }
        packs.findViewById<View>(R.id.btn_add_new_pack)!!.performClick()
        packs.findViewById<EditText>(R.id.edtPackName)!!.setText("Clips")
        packs.findViewById<EditText>(R.id.edtAuthorName)!!.setText("Me")
        packs.findViewById<View>(R.id.btn_create)!!.performClick()

        val opened = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals("com.sellevel.anim.view.activity.StickerPackDetailsActivity", opened.component!!.className)
        assertEquals("Clips", opened.getStringExtra("video_path"))
        assertEquals(1, opened.getIntExtra("video_intent", 0))
        val sticker = File(app.filesDir, "stickers_asset/Clips").listFiles { f -> f.extension == "webp" }!!.single()
        // 3 s at 30 fps make 90 GIF frames; every tenth goes into the sticker.
        assertEquals(9, webpFrames(sticker))
        assertFalse(File(app.getDir("imageDir", 0), "test.gif").exists())
        SQLiteDatabase.openDatabase(app.getDatabasePath("animated_sticker_maker_app").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT imageFile, created_at FROM STICKERS", null).use { row ->
                row.moveToFirst()
                assertEquals(listOf(sticker.path, "Clips"), listOf(row.getString(0), row.getString(1)))
            }
        }
    }

    @Test
    fun timelineKeepsTheSelectionBetweenTwoAndFiveSeconds() {
        val trim = openTrim(Intent(app, TrimActivity::class.java).putExtra("uri", videoInMediaStore().path))
        val timeline = trim.findViewById<View>(R.id.timelineView)
        val range = trim.findViewById<TextView>(R.id.trimDurRangeTxt)
        assertEquals("0:00-0:05", range.text)
        drag(timeline, 0.625f, 0f)
        assertEquals("0:00-0:02", range.text)
        drag(timeline, 0.25f, 1f)
        assertEquals("0:00-0:05", range.text)
        drag(timeline, 0f, 1f)
        assertEquals("0:03-0:05", range.text)
    }

    @Test
    fun failedConversionSaysSoAndOffersNoPack() {
        val broken = File(app.cacheDir, "broken.mp4").apply { writeText("not a video") }
        val trim = openTrim(Intent(app, TrimActivity::class.java).putExtra("uri", broken.path))
        trim.findViewById<View>(R.id.trimBtn).performClick()
        val message = idleUntil { trim.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals("Video conversion failed", message.text)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(File(app.getDir("imageDir", 0), "test.gif").exists())
    }
}
