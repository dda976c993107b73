package com.sellevel.anim.editor

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.utils.mystickerview.sticker.TextSticker
import com.sellevel.anim.view.activity.MakeTextStickerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

fun openEditor(): MakeTextStickerActivity = openEditorController().get()

/** Opens the editor the way CropActivity does: the cropped image's uri as the intent's data. */
fun openEditorController(): ActivityController<MakeTextStickerActivity> {
    val app = RuntimeEnvironment.getApplication()
    val photo = File(app.cacheDir, "crop.png")
    val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
    photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val intent = Intent(app, MakeTextStickerActivity::class.java).setData(Uri.fromFile(photo))
    val controller = Robolectric.buildActivity(MakeTextStickerActivity::class.java, intent).setup()
    idle()
    return controller
}

fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun clickItem(recycler: RecyclerView, position: Int) {
    recycler.scrollToPosition(position)
    idle()
    recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Types the text into the latest text input dialog and presses OK. */
fun typeInDialog(text: String) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    findView(dialog.window!!.decorView, EditText::class.java)!!.setText(text)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

/** Adds a text sticker as a user does: the text button, then the dialog. */
fun addText(editor: MakeTextStickerActivity, text: String): TextSticker {
    editor.findViewById<View>(R.id.add_text_icon).performClick(); idle()
    typeInDialog(text)
    return editor.stickerView!!.currentSticker as TextSticker
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun <T : View> findView(root: View, type: Class<T>): T? {
    if (type.isInstance(root)) return type.cast(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
    return null
}

/** Drags the seek bar from its start to the given fraction of its width, as a finger would. */
fun drag(seekBar: SeekBar, fraction: Float) {
    val y = seekBar.height / 2f
    val x = seekBar.paddingLeft + (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * fraction
    val t = SystemClock.uptimeMillis()
    seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seekBar.paddingLeft.toFloat(), y, 0))
    seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
    seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/** A tap on a view at the point given in its own coordinates. */
fun tap(view: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}
