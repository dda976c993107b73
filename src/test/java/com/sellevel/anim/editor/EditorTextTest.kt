/*
 * Drives the text-sticker editor through its tool strip and checks each change on the sticker
 * model itself: content, typeface, colour, gradient shader, matrix scale and rotation, arc,
 * spacing, opacity, shadow and style flags. Each test opens an editor, adds one text sticker and
 * clicks positions in texttoolsRecyclerview (1 edit, 2 font, 3 colour, 4 gradient, 5 size, 6
 * rotate, 7 curve, 8 spacing, 9 opacity, 10 shadow, 11 style). Each click shows the matching panel
 * before its controls are used. The undo test relies on a new sticker's defaults: no shader,
 * rotation 0, alpha 255 and centred text.
 */
package com.sellevel.anim.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.atan2
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTextTest {

    @Test
    fun addsAndEditsTextSticker() {
        val editor = openEditor()
        val sticker = addText(editor, "Hello")
        assertEquals("Hello", sticker.text)
        assertEquals(1, editor.stickerView!!.stickerCount)
        // The tool strip is visible straight after adding, so the edit click below needs no
        // further setup.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.texttoolsRecyclerview).visibility)

        clickItem(editor.findViewById(R.id.texttoolsRecyclerview), 1) // Edit
        typeInDialog("Hello world")
        assertEquals("Hello world", sticker.text)
        assertEquals(1, editor.stickerView!!.stickerCount)

        // An edit after a style change is applied as well.
        clickItem(editor.findViewById(R.id.texttoolsRecyclerview), 11)
        // Bold is toggled between two edits, so the check covers replacing the text of a sticker
        // whose typeface has already changed.
        editor.findViewById<View>(R.id.imageTextBold).performClick()
        clickItem(editor.findViewById(R.id.texttoolsRecyclerview), 1)
        typeInDialog("Bye")
        assertEquals("Bye", sticker.text)
    }

    @Test
    fun textToolsChangeTheSticker() {
        val editor = openEditor()
        val sticker = addText(editor, "Style")
        val tools = editor.findViewById<RecyclerView>(R.id.texttoolsRecyclerview)

        // Font: the fonts exported from the assets are listed, and a pick sets the typeface.
        clickItem(tools, 2)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llFontlayout).visibility)
        val fonts = editor.findViewById<RecyclerView>(R.id.textFontRecyclerView)
        // Font files are exported into filesDir/fonts asynchronously, so the font list is only
        // used once OpenSans-Regular.ttf exists.
        waitFor(50) { java.io.File(editor.filesDir, "fonts/OpenSans-Regular.ttf").exists() }
        val before = sticker.typeface
        clickItem(fonts, 0)
        // Only inequality is checked: whatever font sits at position 0, picking it must replace
        // the sticker's previous typeface.
        assertNotEquals(before, sticker.typeface)

        // Colour swatches
        clickItem(tools, 3)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llColorlayout).visibility)
        clickItem(editor.findViewById(R.id.textColorRecyclerView), 2)
        // The swatch at position 2 must carry R.color.color2 unchanged onto the sticker.
        assertEquals(editor.getColor(R.color.color2), sticker.textColor)

        // The colour picker applies its colour and replaces the swatches with ten shades of it.
        editor.findViewById<View>(R.id.colorSelector).performClick()
        idle()
        (latestDialog() as android.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0xFF000000.toInt(), sticker.textColor)
        assertEquals(10, editor.findViewById<RecyclerView>(R.id.textColorRecyclerView).adapter!!.itemCount)

        // Gradient
        clickItem(tools, 4)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llGradientlayout).visibility)
        val gradients = editor.findViewById<RecyclerView>(R.id.textGradientRecyclerView)
        gradients.scrollToPosition(0); idle()
        // The click goes to the inner view with id view, not to the row. Position 1 must already
        // be laid out, hence the scroll and idle first.
        gradients.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view).performClick()
        // The second swatch runs at 90 degrees, so on the text it runs top to bottom.
        val painted = Bitmap.createBitmap(sticker.width, sticker.textSize.toInt(), Bitmap.Config.ARGB_8888)
        Canvas(painted).drawPaint(Paint().apply { shader = sticker.textPaint.shader })
        assertEquals(painted.getPixel(0, 0), painted.getPixel(painted.width - 1, 0))
        assertNotEquals(painted.getPixel(0, 0), painted.getPixel(0, painted.height - 1))

        // Size and rotation go through the sticker's matrix.
        clickItem(tools, 5)
        drag(editor.findViewById(R.id.seekbarTextSize), 0.5f)
        // The size slider scales the matrix by progress / 20, so progress 20 gives scale 1.0 and
        // progress 30 gives 1.5. The tolerance covers float rounding.
        val scale = sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X)
        assertEquals(editor.findViewById<android.widget.SeekBar>(R.id.seekbarTextSize).progress / 20f, scale, 0.01f)
        clickItem(tools, 6)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarRotateText).progress = 90
        assertEquals("90°", editor.findViewById<android.widget.TextView>(R.id.tvRotateText).text.toString())
        // At 90 degrees MSCALE_X is scale times cos 90°, which is 0 up to rounding, so roundToInt
        // gives 0 whatever scale the size step left.
        assertTrue(sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X).roundToInt() == 0)

        // Curve, spacing, opacity, shadow
        clickItem(tools, 7)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llCurveTextlayout).visibility)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarCurveUp).progress = 30
        assertTrue(sticker.isArcText)
        // Curve-up progress becomes the arc start angle as is: 30 gives 30f.
        assertEquals(30f, sticker.arcStartAngle)
        clickItem(tools, 8)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarSpaceHText).progress = 20
        // Horizontal spacing is progress / 100, so 20 gives 0.2. Vertical spacing takes the
        // progress as is, so 12 gives 12f.
        assertEquals(0.2f, sticker.letterSpacingExtra, 0.001f)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarSpaceVText).progress = 12
        assertEquals(12f, sticker.lineSpacingExtra)
        clickItem(tools, 9)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarTextOpacity).progress = 100
        // Opacity progress is the alpha as is, so 100 gives alpha 100 out of 255.
        assertEquals(100, sticker.alpha)
        clickItem(tools, 10)
        editor.findViewById<android.widget.SeekBar>(R.id.seekbarShadowOpacity).progress = 7
        // Shadow progress sets the radius directly, and the shadow colour must then have a
        // non-zero alpha.
        assertEquals(7f, sticker.shadowLayer.shadowRadius)
        assertNotEquals(0, Color.alpha(sticker.textPaint.shadowLayerColor))

        // Style: bold, italic, underline, strike-through and alignment.
        clickItem(tools, 11)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.llStyleLayout).visibility)
        // Each button is clicked once from the default state, so every toggle ends up on.
        // Align-right is the only alignment click.
        for (id in listOf(R.id.imageTextBold, R.id.imageTextItalic, R.id.imageTextUnderline, R.id.imageTextStrikethrough, R.id.imageTextAlignRight)) {
            editor.findViewById<View>(id).performClick()
        }
        assertTrue(sticker.isBoldText && sticker.isItalicText && sticker.isUnderlineText && sticker.isStrikeThruText)
        // Bold and italic together must merge into one BOLD_ITALIC typeface, and right alignment
        // maps to ALIGN_OPPOSITE.
        assertEquals(Typeface.BOLD_ITALIC, sticker.typeface!!.style)
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.textAlignment)
    }

    @Test
    fun valueChangesUndoToTheOldValueAndRedoToTheNew() {
        val editor = openEditor()
        val sticker = addText(editor, "Undo")
        val tools = editor.findViewById<RecyclerView>(R.id.texttoolsRecyclerview)
        val undo = editor.findViewById<View>(R.id.undo)
        val redo = editor.findViewById<View>(R.id.redo)
        // Clicks undo or redo, then calls idle() before the next assertion.
        val step = { button: View -> button.performClick(); idle() }
        // Recovers the rotation as atan2(MSKEW_Y, MSCALE_X). For a rotation by θ with uniform
        // scale s these hold s·sin θ and s·cos θ, so the scale cancels: θ = 90° gives atan2(s, 0)
        // = 90.
        val angle = { Math.toDegrees(atan2(sticker.getMatrixValue(sticker.matrix, Matrix.MSKEW_Y).toDouble(),
            sticker.getMatrixValue(sticker.matrix, Matrix.MSCALE_X).toDouble())).toFloat() }

        clickItem(tools, 2)
        waitFor(50) { java.io.File(editor.filesDir, "fonts/OpenSans-Regular.ttf").exists() }
        val font = sticker.typeface
        clickItem(editor.findViewById(R.id.textFontRecyclerView), 0)
        step(undo)
        // assertSame: undo must bring back the very typeface object held before the pick, not an
        // equal copy.
        assertSame(font, sticker.typeface)
        step(redo)
        assertNotSame(font, sticker.typeface)

        clickItem(tools, 4)
        val gradients = editor.findViewById<RecyclerView>(R.id.textGradientRecyclerView)
        gradients.scrollToPosition(0); idle()
        gradients.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view).performClick()
        step(undo)
        // A new sticker has no shader, so undoing the first gradient clears it back to null.
        assertNull(sticker.textPaint.shader)
        step(redo)
        assertNotNull(sticker.textPaint.shader)

        // The sliders start at a new sticker's rotation, 0, and opacity, full.
        clickItem(tools, 6)
        drag(editor.findViewById(R.id.seekbarRotateText), 0.25f)
        val rotated = angle()
        // The drag must turn the sticker by more than the 1° tolerance, or the undo check below
        // would not test anything.
        assertNotEquals(0f, rotated, 1f)
        step(undo)
        assertEquals(0f, angle(), 0.01f)
        step(redo)
        assertEquals(rotated, angle(), 0.01f)
        clickItem(tools, 9)
        drag(editor.findViewById(R.id.seekbarTextOpacity), 0.5f)
        val alpha = sticker.alpha
        assertNotEquals(255, alpha)
        step(undo)
        assertEquals(255, sticker.alpha)
        step(redo)
        assertEquals(alpha, sticker.alpha)

        clickItem(tools, 11)
        editor.findViewById<View>(R.id.imageTextAlignRight).performClick()
        step(undo)
        // A new sticker starts centred, so undoing the align-right click returns ALIGN_CENTER.
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.textAlignment)
        step(redo)
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.textAlignment)
    }
}
