/*
 * Drives MakeTextStickerActivity end to end. The tests add an animated frame over the photo, save
 * with text into a new pack, reopen the last project and export the photo alone through
 * SavingActivity. The helpers pick the third frame from the frame dialog, fill in DialogNewPack
 * and wait for the pack screen's start. They then check the saved result: the intent's extras, a
 * single animated WebP in the pack folder with its chunk layout and timing, and a STICKERS row
 * naming that file. Native graphics gives the bitmaps real pixels.
 */
package com.sellevel.anim.editor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import com.sellevel.anim.R
import com.sellevel.anim.view.activity.MakeTextStickerActivity
import com.sellevel.anim.view.activity.SavingActivity
import com.sellevel.anim.view.activity.StickerPackDetailsActivity
import android.widget.TextView
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorFrameSaveTest {

    /**
     * A getter, so each use reads the application of the current run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun addFrame(editor: MakeTextStickerActivity) {
        editor.findViewById<View>(R.id.add_frame_icon).performClick()
        idle()
        val dialog = latestDialog()
        val frames = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_frame)
        // The frame dialog lists 23 frames, and position 2 is the one chosen.
        assertEquals(23, frames.adapter!!.itemCount)
        // The tap closes the dialog and starts the frame's animation at once.
        frames.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(!dialog.isShowing)
        // Checked before the looper runs on: Robolectric cuts endless animations short.
        assertTrue(editor.moStickerView!!.isAnimating)
        idle()
    }

    /** Creates a pack in the pack dialog, then waits until the pack screen is asked for. */
    private fun saveIntoNewPack(name: String): Intent {
        // The dialog appears only after background work, so it is polled at 50 ms of looper time
        // per check.
        waitFor(50) { (ShadowDialog.getLatestDialog() as? DialogNewPack)?.isShowing == true }
        val dialog = latestDialog()
        // The add-new-pack button comes first; then the name and author are filled in and the pack
        // is created.
        dialog.findViewById<View>(R.id.btn_add_new_pack).performClick()
        dialog.findViewById<EditText>(R.id.edtPackName).setText(name)
        dialog.findViewById<EditText>(R.id.edtAuthorName).setText("Me")
        dialog.findViewById<View>(R.id.btn_create).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the start it returns, so the intent is kept in next.
        waitFor(50) { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    private fun assertStickerSaved(next: Intent, pack: String, frames: Int) {
        assertEquals("com.sellevel.anim.view.activity.StickerPackDetailsActivity", next.component!!.className)
        // The pack name travels in the video_path extra and the value 2 in video_intent.
        assertEquals(pack, next.getStringExtra("video_path"))
        assertEquals(2, next.getIntExtra("video_intent", 0))
        // single() fails unless exactly one .webp file is in the pack folder.
        val webp = File(app.filesDir, "stickers_asset/$pack").listFiles { f -> f.name.endsWith(".webp") }!!.single()
        val chunks = webpChunks(webp)
        // In the WebP container an animated file starts with a VP8X chunk followed by ANIM; chunks
        // are matched by name.
        assertEquals(listOf("VP8X", "ANIM"), chunks.take(2).map { it.first })
        // Bytes 4 and 5 of the ANIM payload hold the loop count, expected here to be 1000.
        assertEquals(1000, le(chunks[1].second, 4, 2))
        val anmf = chunks.filter { it.first == "ANMF" }
        // frames is the expected frame count: 30 with the frame overlay and 6 for the photo alone.
        assertEquals(frames, anmf.size)
        // The 3-byte field at offset 12 of each ANMF payload is the frame duration in
        // milliseconds, so every frame must last 80 ms.
        assertTrue(anmf.all { le(it.second, 12, 3) == 80 })
        // Flag 0 opens the database read-write. The row is matched by any column equal to the file
        // path, so no column name is assumed.
        SQLiteDatabase.openDatabase(app.getDatabasePath("animated_sticker_maker_app").path, null, 0).use { db ->
            db.rawQuery("select * from STICKERS", null).use { c ->
                assertTrue(c.moveToFirst())
                assertTrue((0 until c.columnCount).any { c.getString(it) == webp.path })
            }
        }
    }

    @Test
    fun frameAddedOverThePhotoAndPlaying() {
        val editor = openEditor()
        val photo = (editor.imageView!!.drawable as BitmapDrawable).bitmap
        // openEditor writes a 64 by 48 photo, so the editor must show it at that size.
        assertEquals(64 to 48, photo.width to photo.height)
        addFrame(editor)
        val frame = editor.moStickerView!!
        assertEquals(View.VISIBLE, frame.visibility)
        assertNotNull(frame.composition)
        assertTrue(editor.toolsController!!.isPlayingPreview)
    }

    @Test
    fun savesAnimatedStickerIntoNewPack() {
        val editor = openEditor()
        addFrame(editor)
        addText(editor, "Hi")
        editor.findViewById<View>(R.id.save).performClick() // tick: closes the tools
        idle()
        // The second tap saves.
        editor.findViewById<View>(R.id.save).performClick()
        idle()
        // Once saving has begun, the frame view has no background.
        assertNull(editor.moStickerView!!.background)
        val next = saveIntoNewPack("Mine")
        assertStickerSaved(next, "Mine", 30)
        // The editor finishes once the pack screen has been started.
        assertTrue(editor.isFinishing)
        // The pack screen lists the new sticker.
        val pack = Robolectric.buildActivity(StickerPackDetailsActivity::class.java, next).setup().get()
        // The pack screen fills its list in the background, so its size label is polled until it
        // reads 1.
        waitFor(50) { pack.findViewById<TextView>(R.id.pack_size).text.toString() == "1" }
    }

    @Test
    fun lastProjectReopens() {
        // The controller is built here but set up only after openEditor has stored a project id.
        val controller = Robolectric.buildActivity(MakeTextStickerActivity::class.java,
            Intent(app, MakeTextStickerActivity::class.java).setData(android.net.Uri.fromFile(File(app.cacheDir, "none.png"))))
        openEditor()
        val prefs = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // The earlier session must have stored a positive project id under idUltimoProjeto.
        assertTrue(prefs.getLong("idUltimoProjeto", -1) > 0)
        // Setup is given a saved-state Bundle, and the intent's none.png is never written. So the
        // photo that appears after the grant comes from the stored project.
        val reopened = controller.setup(android.os.Bundle()).get()
        idle()
        assertNull(reopened.imageView!!.drawable)
        // The reopened editor shows nothing until its permission request, code 2, is answered; the
        // grant is delivered by hand.
        val request = shadowOf(reopened).lastRequestedPermission
        assertEquals(2, request.requestCode)
        reopened.onRequestPermissionsResult(2, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val photo = (reopened.imageView!!.drawable as BitmapDrawable).bitmap
        assertEquals(64 to 48, photo.width to photo.height)
    }

    @Test
    fun savingThePhotoAloneExportsItThroughSavingActivity() {
        val editor = openEditor()
        // With nothing added, save goes straight to SavingActivity.
        editor.findViewById<View>(R.id.save).performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SavingActivity::class.java.name, intent.component!!.className)
        // SavingActivity must be built for its save to run, and that save then shows the pack
        // dialog.
        Robolectric.buildActivity(SavingActivity::class.java, intent).setup()
        assertStickerSaved(saveIntoNewPack("Saved"), "Saved", 6)
        assertTrue(editor.isFinishing)
    }
}
