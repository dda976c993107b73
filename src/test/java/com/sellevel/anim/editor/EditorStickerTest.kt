package com.sellevel.anim.editor

import android.graphics.Matrix
import android.graphics.PorterDuff
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.view.activity.MakeTextStickerActivity
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorStickerTest {

    private fun addEmoji(editor: MakeTextStickerActivity): DrawableSticker {
        waitFor(50) { editor.emojiPack.size == 6 }
        editor.findViewById<View>(R.id.add_emoji_icon).performClick()
        idle()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        clickItem(dialog.findViewById(R.id.rv_emoji), 2)
        assertFalse(dialog.isShowing)
        waitFor(50) { editor.stickerView!!.stickerCount == 1 }
        return editor.stickerView!!.currentSticker as DrawableSticker
    }

    @Test
    fun addsEmojiStickerAndUsesItsTools() {
        val editor = openEditor()
        val sticker = addEmoji(editor)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.stickertoolsRecyclerview).visibility)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llStickerColorlayout).visibility)

        clickItem(editor.findViewById(R.id.stickerColorRecyclerView), 4)
        assertEquals(editor.getColor(R.color.color1), sticker.color)
        assertEquals(PorterDuff.Mode.MULTIPLY, sticker.mode)

        val tools = editor.findViewById<RecyclerView>(R.id.stickertoolsRecyclerview)
        clickItem(tools, 1)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llStickerOpacitylayout).visibility)
        editor.findViewById<SeekBar>(R.id.seekbarStickerOpacity).progress = 120
        assertEquals(120, sticker.alpha)
        clickItem(tools, 2)
        editor.findViewById<SeekBar>(R.id.seekbarStickerSize).progress = 40
        assertEquals(2f, sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X), 0.01f)
        clickItem(tools, 4)
        editor.findViewById<SeekBar>(R.id.seekbarStickerHorizontal).progress = 33
        assertEquals(33f, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X), 0.01f)
        clickItem(tools, 5)
        editor.findViewById<SeekBar>(R.id.seekbarStickerVertical).progress = 21
        assertEquals(21f, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y), 0.01f)
    }

    @Test
    fun copiesSelectsDeletesWithUndoAndRedo() {
        val editor = openEditor()
        val stickers = editor.stickerView!!
        val original = addEmoji(editor)
        val undo = editor.findViewById<android.widget.ImageView>(R.id.undo)
        val redo = editor.findViewById<android.widget.ImageView>(R.id.redo)
        assertEquals(editor.getColor(R.color.colorIcon), undo.imageTintList!!.defaultColor)
        assertEquals(editor.getColor(R.color.redoInactiveColor), redo.imageTintList!!.defaultColor)

        editor.findViewById<View>(R.id.imageCopySticker).performClick()
        idle()
        assertEquals(2, stickers.stickerCount)
        val copy = stickers.currentSticker
        assertNotSame(original, copy)

        // Tapping the original selects it and opens its tools; its corner icon deletes it.
        editor.findViewById<View>(R.id.save).performClick() // the tick closes the tools
        idle()
        val bound = original.mappedBound
        tap(stickers, bound.left + 3, bound.bottom - 3)
        assertSame(original, stickers.currentSticker)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.stickertoolsRecyclerview).visibility)
        tap(stickers, bound.left, bound.top)
        assertEquals(1, stickers.stickerCount)
        assertFalse(stickers.stickers.contains(original))

        // Undo puts the deleted sticker back, then removes the copy; redo replays in order.
        undo.performClick(); idle()
        assertTrue(stickers.stickers.contains(original))
        assertEquals(editor.getColor(R.color.colorIcon), redo.imageTintList!!.defaultColor)
        undo.performClick(); idle()
        assertEquals(listOf(original), stickers.stickers)
        redo.performClick(); idle()
        assertEquals(2, stickers.stickerCount)
        redo.performClick(); idle()
        assertFalse(stickers.stickers.contains(original))
        assertEquals(editor.getColor(R.color.redoInactiveColor), redo.imageTintList!!.defaultColor)
    }

    @Test
    fun valueChangesUndoToTheOldValueAndRedoToTheNew() {
        val editor = openEditor()
        val sticker = addEmoji(editor)
        val undo = editor.findViewById<View>(R.id.undo)
        val redo = editor.findViewById<View>(R.id.redo)
        clickItem(editor.findViewById(R.id.stickerColorRecyclerView), 4)
        undo.performClick(); idle()
        assertEquals(android.graphics.Color.WHITE, sticker.color)
        redo.performClick(); idle()
        assertEquals(editor.getColor(R.color.color1), sticker.color)

        // A drag is one step.
        clickItem(editor.findViewById(R.id.stickertoolsRecyclerview), 2)
        val size = editor.findViewById<SeekBar>(R.id.seekbarStickerSize)
        size.progress = 20
        drag(size, 0.8f)
        val dragged = size.progress / 20f
        assertEquals(dragged, sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X), 0.01f)
        undo.performClick(); idle()
        assertEquals(1f, sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X), 0.01f)
        redo.performClick(); idle()
        assertEquals(dragged, sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X), 0.01f)
    }

    @Test
    fun leavingAsksFirstAndTheClosedEditorIsLetGoOf() {
        val controller = openEditorController()
        val editor = controller.get()
        editor.onBackPressed()
        idle()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.buttonContinue).performClick()
        assertFalse(editor.isFinishing)
        editor.onBackPressed()
        idle()
        latestDialog().findViewById<View>(R.id.buttonLeave).performClick()
        assertTrue(editor.isFinishing)
        controller.destroy()
        assertNull(TextToolsController.objToolsCon!!.activity)
        assertNull(MakeTextStickerActivity.`object`)
    }
}
