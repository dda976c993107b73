package com.sellevel.anim.remove_bg

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.sellevel.anim.R
import com.sellevel.anim.remove_bg.activities.EraserActivity
import com.sellevel.anim.remove_bg.activities.RemoveEditActivity
import com.sellevel.anim.remove_bg.eraser.StoreManager
import com.sellevel.anim.remove_bg.utils.Constants
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A picture of 120x160: white, with a blue 40x80 subject in the middle unless plain. */
fun pictureUri(app: Application, plain: Boolean = false): Uri {
    val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    if (!plain) Canvas(bitmap).drawRect(40f, 40f, 80f, 120f, Paint().apply { color = SUBJECT })
    val file = File(app.cacheDir, "picked.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

const val SUBJECT = 0xFF2050C0.toInt()

/**
 * What AddFragment does with the picked image (request 3): decode it fitted to the screen less its
 * margins, hand it to EraserActivity and StoreManager, start the eraser; then wait for the cut-out.
 */
fun openEraser(app: Application, uri: Uri, intent: Intent = Intent(app, EraserActivity::class.java)): EraserActivity {
    val metrics = app.resources.displayMetrics
    val bitmap = Constants.getBitmapFromUri(app, uri, metrics.widthPixels - Constants.dpToPx(app, 4),
        metrics.heightPixels - Constants.dpToPx(app, 109))
    EraserActivity.faceBitmap = bitmap
    StoreManager.setCurrentOriginalBitmap(app, bitmap)
    val eraser = Robolectric.buildActivity(EraserActivity::class.java, intent).setup().get()
    waitFor(200) { eraser.dvEraseView?.finalBitmap != null }
    return eraser
}

fun touch(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EraserActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The first opaque pixel of the erase view, scanning the middle row. */
    private fun subjectPoint(eraser: EraserActivity): Pair<Int, Int> {
        val bitmap = eraser.dvEraseView!!.finalBitmap
        val y = bitmap.height / 2
        val x = (0 until bitmap.width).first { Color.alpha(bitmap.getPixel(it, y)) == 255 } + 8
        return x to y
    }

    @Test
    fun cutsOutTheSubjectAndHandsItToTheEditor() {
        val eraser = openEraser(app, pictureUri(app))
        val shown = eraser.dvEraseView!!.finalBitmap
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)))
        assertEquals(SUBJECT, shown.getPixel(shown.width / 2, shown.height / 2))
        // Behind the erase view lies the screen-wide tiled pattern, not a second cut-out.
        val cover = (eraser.imageViewBackgroundCover!!.drawable as BitmapDrawable).bitmap
        assertEquals(app.resources.displayMetrics.widthPixels, cover.width)
        assertEquals(255, Color.alpha(cover.getPixel(2, 2)))

        eraser.findViewById<View>(R.id.save_image_btn).performClick()
        val result = EraserActivity.eraserResultBmp!!
        assertEquals(0, Color.alpha(result.getPixel(1, 1)))
        assertEquals(SUBJECT, result.getPixel(result.width / 2, result.height / 2))
        assertEquals(RemoveEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(eraser.isFinishing)
    }

    @Test
    fun eraseUndoRedoAndRestoreChangeTheTouchedPixels() {
        val eraser = openEraser(app, pictureUri(app))
        val view = eraser.dvEraseView!!
        val (x, y) = subjectPoint(eraser)
        val alpha = { Color.alpha(view.finalBitmap.getPixel(x, y)) }

        eraser.findViewById<View>(R.id.relativeLayoutEraser).performClick()
        eraser.findViewById<android.widget.SeekBar>(R.id.seekBarBrushOffset).progress = 150
        touch(view, x.toFloat(), y.toFloat())
        assertEquals(0, alpha())
        assertEquals(255, Color.alpha(view.finalBitmap.getPixel(x, y + 40)))

        eraser.findViewById<View>(R.id.imageViewUndo).performClick()
        waitFor(200) { alpha() == 255 }
        eraser.findViewById<View>(R.id.imageViewRedo).performClick()
        waitFor(200) { alpha() == 0 }

        eraser.findViewById<View>(R.id.relativeLayoutRestore).performClick()
        touch(view, x.toFloat(), y.toFloat())
        assertEquals(255, alpha())

        // Undo keeps the last ten strokes, so going back over eleven stops after the restore.
        eraser.findViewById<View>(R.id.relativeLayoutEraser).performClick()
        repeat(10) { touch(view, x.toFloat(), y + 40f) }
        repeat(11) { view.undoChange() }
        assertEquals(255, alpha())
        assertEquals(255, Color.alpha(view.finalBitmap.getPixel(x, y + 40)))
    }

    @Test
    fun autoEraseTakesTheTouchedColourAndLassoCutsOutside() {
        val eraser = openEraser(app, pictureUri(app))
        val view = eraser.dvEraseView!!
        val (x, y) = subjectPoint(eraser)
        eraser.findViewById<View>(R.id.relativeLayoutAuto).performClick()
        eraser.findViewById<android.widget.SeekBar>(R.id.seekBarOffset).progress = 150
        touch(view, x.toFloat(), y.toFloat())
        assertEquals(0, Color.alpha(view.finalBitmap.getPixel(x + 5, y + 20)))

        eraser.findViewById<View>(R.id.imageViewUndo).performClick()
        waitFor(200) { Color.alpha(view.finalBitmap.getPixel(x, y)) == 255 }
        eraser.findViewById<View>(R.id.relativeLayoutExtract).performClick()
        eraser.findViewById<View>(R.id.outside_cut_lay).performClick()
        val time = SystemClock.uptimeMillis()
        for ((action, px, py) in listOf(Triple(MotionEvent.ACTION_DOWN, x - 4, y - 4), Triple(MotionEvent.ACTION_MOVE, x + 4, y - 4),
                Triple(MotionEvent.ACTION_MOVE, x + 4, y + 4), Triple(MotionEvent.ACTION_UP, x - 4, y + 4))) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, px.toFloat(), py.toFloat(), 0))
        }
        assertEquals(255, Color.alpha(view.finalBitmap.getPixel(x, y)))
        assertEquals(0, Color.alpha(view.finalBitmap.getPixel(x, y + 20)))
    }

    @Test
    fun pictureWithoutSubjectSaysNoHumanFound() {
        openEraser(app, pictureUri(app, plain = true))
        assertEquals(app.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast())
    }
}
