/*
 * Follows the cut-out through RemoveActivity and RemoveEditActivity. RemoveActivity adjusts the
 * colour, smooths the edges and sends the cut-out back through the eraser. RemoveEditActivity adds
 * styled text, undoes it and saves the result into a new sticker pack. openRemove reaches
 * RemoveActivity through CropActivity, with posGlobal and Share.imageUrl set beforehand. Bitmaps
 * pass between activities in static fields such as EraserActivity.eraserResultBmp, and
 * savedSticker reads the saved file back from filesDir/remove_bg.
 */
package com.sellevel.anim.remove_bg

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.remove_bg.activities.EraserActivity
import com.sellevel.anim.remove_bg.activities.RemoveActivity
import com.sellevel.anim.remove_bg.activities.RemoveEditActivity
import com.sellevel.anim.utils.Share
import com.sellevel.anim.utils.posGlobal
import com.sellevel.anim.view.activity.CropActivity
import com.sellevel.anim.view.activity.StickerPackDetailsActivity
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveEditTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Returns the bitmap RemoveActivity currently shows. The assertSame checks on it compare
     * object identity.
     */
    private fun shown(remove: RemoveActivity) =
        (remove.findViewById<ImageView>(R.id.imageViewBackground).drawable as BitmapDrawable).bitmap

    /**
     * RemoveActivity as the crop starts it when the add tab's gallery was opened for it (posGlobal
     * 5): the whole picture cropped, then done; waits for the cut-out.
     */
    private fun openRemove(): RemoveActivity {
        // Both globals must be set before CropActivity is built, since they choose the picture and
        // the activity started on done.
        posGlobal = 5
        Share.imageUrl = pictureUri(app).path
        val crop = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // The intent that CropActivity started is replayed to build RemoveActivity.
        val remove = Robolectric.buildActivity(RemoveActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor(200) { remove.findViewById<ProgressBar>(R.id.crop_progress_bar).visibility == View.GONE }
        // A second idle runs whatever was posted once the progress bar was hidden.
        shadowOf(Looper.getMainLooper()).idle()
        return remove
    }

    private fun savedSticker(): Bitmap {
        // single() fails unless exactly one file was saved under remove_bg.
        val file = File(app.filesDir, "remove_bg").listFiles()!!.single()
        return file.inputStream().use { BitmapFactory.decodeStream(it) }
    }

    @Test
    fun textAddedToTheCutOutIsStyledAndSavedIntoAPack() {
        // The editor reads its cut-out from eraserResultBmp, so the field is set before the
        // activity is built. The bitmap is 100 by 100 and transparent, except for a subject block
        // at x 30..69, y 10..89.
        EraserActivity.eraserResultBmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            for (x in 30 until 70) for (y in 10 until 90) setPixel(x, y, SUBJECT)
        }
        val editor = Robolectric.buildActivity(RemoveEditActivity::class.java, Intent(app, RemoveEditActivity::class.java)).setup().get()
        editor.binding.toolBar.btnAddTextToolbar.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtQuotes).setText("Hi")
        dialog.findViewById<View>(R.id.btnDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's text lands in the photo editor's selected text view, which the rest of the
        // test checks.
        val text = editor.binding.imgPhotoEditor.selectedText!!.tvPhotoEditorText
        assertEquals("Hi", text.text.toString())
        assertEquals(View.VISIBLE, editor.binding.rlTextTool.visibility)

        editor.findViewById<View>(R.id.btn_bold).performClick()
        assertTrue(text.typeface.isBold)
        // Page 1 of the text-tool pager holds the colour list. The looper is idled so that its
        // recycler has children, and child 2 gives Color.RED.
        editor.binding.viewpagerTextTools.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        editor.findViewById<RecyclerView>(R.id.recycler_color_text).getChildAt(2).performClick()
        assertEquals(Color.RED, text.currentTextColor)

        editor.binding.toolBar.btnSave.performClick()
        // Saving finishes asynchronously, and the save_success toast marks its end.
        waitFor(200) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_success) }
        val saved = savedSticker()
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)))
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(pixels.any { it == SUBJECT })
        // The text is matched with a tolerance rather than exact RED, because its edges blend into
        // the cut-out. The corner stays transparent, and the subject keeps its exact colour.
        assertTrue(pixels.any { Color.red(it) > 200 && Color.blue(it) < 60 && Color.alpha(it) == 255 })

        // Then into a new pack, which opens with the sticker.
        val packs = ShadowDialog.getLatestDialog() as DialogNewPack
        packs.findViewById<View>(R.id.btn_add_new_pack)!!.performClick()
        packs.findViewById<EditText>(R.id.edtPackName)!!.setText("Cutouts")
        packs.findViewById<EditText>(R.id.edtAuthorName)!!.setText("Me")
        packs.findViewById<View>(R.id.btn_create)!!.performClick()
        waitFor(200) { editor.isFinishing }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(StickerPackDetailsActivity::class.java.name, opened.component!!.className)
        // The pack name travels in the extra keyed video_path.
        assertEquals("Cutouts", opened.getStringExtra("video_path"))
        val sticker = File(app.filesDir, "stickers_asset/Cutouts").listFiles { f -> f.extension == "webp" }!!.single()
        assertEquals("RIFF", String(sticker.readBytes(), 0, 4))
        // The sticker's row is found by created_at holding the pack name, and its imageFile must
        // be the path of the saved .webp.
        SQLiteDatabase.openDatabase(app.getDatabasePath("animated_sticker_maker_app").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT imageFile FROM STICKERS WHERE created_at = ?", arrayOf("Cutouts")).use { row ->
                assertTrue(row.moveToFirst())
                assertEquals(sticker.path, row.getString(0))
            }
        }
    }

    @Test
    fun undoTakesBackTheLastTextAndRedoPutsItBack() {
        val editor = Robolectric.buildActivity(RemoveEditActivity::class.java, Intent(app, RemoveEditActivity::class.java)).setup().get()
        val photo = editor.binding.imgPhotoEditor
        // addText goes straight to the photo editor, without the dialog.
        photo.addText("One")
        editor.binding.toolBar.btnUndo.performClick()
        // Undo leaves one child and redo brings the count back to two, so undo takes away only the
        // added text and redo restores it.
        assertEquals(1, photo.childCount)
        editor.binding.toolBar.btnRedo.performClick()
        assertEquals(2, photo.childCount)
    }

    @Test
    fun colourAdjustmentChangesTheSavedPixels() {
        val remove = openRemove()
        // Before any adjustment, the centre of the shown cut-out still has the subject colour.
        assertEquals(SUBJECT, shown(remove).let { it.getPixel(it.width / 2, it.height / 2) })
        remove.findViewById<SeekBar>(R.id.seekbar_adjust).progress = 200
        remove.findViewById<View>(R.id.imageViewSaveWings).performClick()
        waitFor(200) { remove.isFinishing }

        assertEquals(RemoveEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val saved = savedSticker()
        val centre = saved.getPixel(saved.width / 2, saved.height / 2)
        // SUBJECT has red 0x20, which is 32, so progress 200 must lift the centre's red above 132.
        assertTrue(Color.red(centre) > Color.red(SUBJECT) + 100)
        // The saved file and eraserResultBmp carry the same adjusted pixels.
        assertEquals(centre, EraserActivity.eraserResultBmp!!.let { it.getPixel(it.width / 2, it.height / 2) })
    }

    @Test
    fun smoothingSoftensTheEdgesAndZeroShowsTheCutOut() {
        val remove = openRemove()
        val cut = shown(remove)
        val picture = RemoveActivity.faceBitmap
        remove.findViewById<SeekBar>(R.id.seekBarSmooth).progress = 10
        // Smoothing replaces the shown bitmap with a new object, so a change of identity marks
        // completion.
        waitFor(200) { shown(remove) !== cut }
        val soft = shown(remove)
        val row = IntArray(soft.width).also { soft.getPixels(it, 0, soft.width, 0, soft.height / 2, soft.width, 1) }
        // Some pixels along the middle row must now be partly transparent, with alpha between 1
        // and 254.
        assertTrue(row.any { Color.alpha(it) in 1..254 })

        remove.findViewById<SeekBar>(R.id.seekBarSmooth).progress = 0
        // Progress 0 shows the original cut-out object again without any wait, and leaves
        // RemoveActivity.faceBitmap untouched.
        assertSame(cut, shown(remove))
        assertSame(picture, RemoveActivity.faceBitmap)
    }

    @Test
    fun eraserResultComesBackToRemoveActivity() {
        val remove = openRemove()
        remove.findViewById<View>(R.id.linearLayoutCurrentImage).performClick()
        val request = shadowOf(remove).nextStartedActivityForResult
        // The current-image button starts the eraser for a result with request code 1024.
        assertEquals(1024, request.requestCode)

        val eraser = Robolectric.buildActivity(EraserActivity::class.java, request.intent).setup().get()
        waitFor(200) { eraser.dvEraseView?.finalBitmap != null }
        eraser.findViewById<View>(R.id.save_image_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).resultCode)
        assertTrue(eraser.isFinishing)

        // The result carries a null data intent, so the shown bitmap can only come from the static
        // eraserResultBmp, and it must be that same object.
        shadowOf(remove).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertSame(EraserActivity.eraserResultBmp, shown(remove))
    }
}
