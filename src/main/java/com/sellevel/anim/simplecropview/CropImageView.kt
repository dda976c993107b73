/*
 * Lays the bitmap out fitted and centred in imageRect; it and frameRect are both in view
 * coordinates. Layout runs whenever the image or the view size changes and always resets the frame
 * to the largest one of the current ratio. Touch-down near a corner starts a resize, elsewhere a
 * drag, and each move keeps the frame inside imageRect. croppedBitmap maps the frame back to
 * bitmap pixels by the ratio of bitmap width to imageRect width.
 */
package com.sellevel.anim.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Shows an image fitted in the view with a crop frame over it. The frame keeps the ratio of its
 * crop mode, moves when dragged inside and resizes from its corners; croppedBitmap cuts the frame's
 * part out of the image (a circle frame gives a round, transparent-cornered sticker).
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * CIRCLE and CIRCLE_SQUARE both give a square frame shown with an oval cutout; only CIRCLE
     * makes croppedBitmap round, and CIRCLE_SQUARE returns the square.
     */
    enum class CropMode { FIT_IMAGE, RATIO_1_1, RATIO_16_9, RATIO_3_4, RATIO_4_3, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

    var cropMode = CropMode.FREE
        private set
    private var customRatioX = 1f
    private var customRatioY = 1f
    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    /**
     * Every layout or mode change resets it.
     */
    val frameRect = RectF()
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Corner index chosen at touch-down; -1 means the touch moves the frame.
     */
    private var touchCorner = -1
    /**
     * Half-width in pixels of the square around each corner that catches a touch (24 dp).
     */
    private val handleSize = 24 * resources.displayMetrics.density
    /**
     * Smallest side a corner drag asks for, before the ratio is applied.
     */
    private val minFrameSize = 50 * resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Black at alpha 0xAA, about two thirds, to darken the image outside the frame.
     */
    private val overlayPaint = Paint().apply { color = 0xAA000000.toInt() }

    fun setImageBitmap(image: Bitmap?) {
        bitmap = image
        // Layout also resets the frame, so a new image always starts with a full frame.
        layoutImage()
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        resetFrame()
    }

    fun setCustomRatio(ratioX: Int, ratioY: Int) {
        customRatioX = ratioX.toFloat()
        customRatioY = ratioY.toFloat()
        // The ratio is stored before the mode change because resetFrame reads it.
        setCropMode(CropMode.CUSTOM)
    }

    /** Turns the image by the given degrees (e.g. 90 or -90); the frame starts over. */
    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // A 90-degree turn gives a bitmap with swapped sides, which setImageBitmap lays out again.
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
    }

    /** The framed part of the image at the image's own size; null without an image. */
    val croppedBitmap: Bitmap?
        get() {
            val source = bitmap ?: return null
            // View-to-bitmap scale, taken from width alone since the fit keeps the aspect ratio: a
            // 1000 px wide bitmap shown 500 px wide gives 2, so a frame 10 px right of the image's
            // edge starts at bitmap column 20.
            val scale = source.width / imageRect.width()
            // Clamping keeps left/top at most the last pixel and right/bottom at least 1, so
            // rounding at the edges stays inside the bitmap.
            val area = Rect(
                ((frameRect.left - imageRect.left) * scale).toInt().coerceIn(0, source.width - 1),
                ((frameRect.top - imageRect.top) * scale).toInt().coerceIn(0, source.height - 1),
                ((frameRect.right - imageRect.left) * scale).toInt().coerceIn(1, source.width),
                ((frameRect.bottom - imageRect.top) * scale).toInt().coerceIn(1, source.height)
            )
            val cropped = Bitmap.createBitmap(source, area.left, area.top, max(1, area.width()), max(1, area.height()))
            if (cropMode != CropMode.CIRCLE) return cropped
            val round = Bitmap.createBitmap(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(round)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The oval becomes the result's alpha; SRC_IN then keeps the crop only where the oval
            // was drawn, leaving the corners transparent.
            canvas.drawOval(RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat()), paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(cropped, 0f, 0f, paint)
            return round
        }

    /**
     * Width over height; FREE gives null and FIT_IMAGE the image's own ratio, and in both cases
     * resetFrame covers the whole image.
     */
    private fun ratio(): Float? = when (cropMode) {
        CropMode.FIT_IMAGE -> imageRect.width() / imageRect.height()
        CropMode.RATIO_1_1, CropMode.CIRCLE, CropMode.CIRCLE_SQUARE -> 1f
        CropMode.RATIO_16_9 -> 16f / 9f
        CropMode.RATIO_3_4 -> 3f / 4f
        CropMode.RATIO_4_3 -> 4f / 3f
        CropMode.RATIO_9_16 -> 9f / 16f
        CropMode.CUSTOM -> customRatioX / customRatioY
        CropMode.FREE -> null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    private fun layoutImage() {
        val source = bitmap
        // Without an image or a size there is nothing to fit; onSizeChanged lays out again once
        // the size is known.
        if (source == null || width == 0 || height == 0) {
            invalidate()
            return
        }
        // The same fit as ImageUtils.resizeBitmap, kept as a float rect without scaling the
        // bitmap.
        val scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
        val w = source.width * scale
        val h = source.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        resetFrame()
    }

    /** The largest frame of the mode's ratio, centred on the image. */
    private fun resetFrame() {
        val r = ratio()
        if (r == null) {
            frameRect.set(imageRect)
        } else {
            // Starts at full width and falls back to full height: for a 400x300 image, 16:9 gives
            // 400x225, while 1:1 gives a height of 400, too tall, and so 300x300.
            var w = imageRect.width()
            var h = w / r
            if (h > imageRect.height()) {
                h = imageRect.height()
                w = h * r
            }
            frameRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val source = bitmap ?: return
        canvas.drawBitmap(source, null, imageRect, null)
        val outside = Path().apply {
            // EVEN_ODD fills only what is covered once, inside the image but outside the frame, so
            // the frame's area stays undimmed.
            fillType = Path.FillType.EVEN_ODD
            addRect(imageRect, Path.Direction.CW)
            if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) addOval(frameRect, Path.Direction.CW)
            else addRect(frameRect, Path.Direction.CW)
        }
        canvas.drawPath(outside, overlayPaint)
        // The frame line is a rectangle in every mode, the circle modes included.
        canvas.drawRect(frameRect, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        // Only the first finger's down and move do anything; other actions are consumed with no
        // effect, and the corner chosen at touch-down lasts until the next one.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                touchCorner = cornerAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are from the last event, not from the touch-down, since touchX/touchY are
                // updated after every move.
                if (touchCorner >= 0) resizeFrame(event.x, event.y) else moveFrame(event.x - touchX, event.y - touchY)
                touchX = event.x
                touchY = event.y
                invalidate()
            }
        }
        return true
    }

    /** 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom; -1 when no corner is near. */
    private fun cornerAt(x: Float, y: Float): Int {
        val corners = listOf(frameRect.left to frameRect.top, frameRect.right to frameRect.top, frameRect.left to frameRect.bottom, frameRect.right to frameRect.bottom)
        // indexOfFirst gives -1 when no corner is within handleSize on both axes; on a small frame
        // where the areas overlap, the earlier corner wins.
        return corners.indexOfFirst { (cx, cy) -> kotlin.math.abs(cx - x) < handleSize && kotlin.math.abs(cy - y) < handleSize }
    }

    private fun moveFrame(dx: Float, dy: Float) {
        // Limits the shift to the room left on each side: a frame 5 px right of the image's left
        // edge can move at most 5 px left.
        val x = dx.coerceIn(imageRect.left - frameRect.left, imageRect.right - frameRect.right)
        val y = dy.coerceIn(imageRect.top - frameRect.top, imageRect.bottom - frameRect.bottom)
        frameRect.offset(x, y)
    }

    /** Moves the touched corner, keeping the opposite one, the mode's ratio and the image bounds. */
    private fun resizeFrame(x: Float, y: Float) {
        // Even indices are left corners, so the right edge stays; 0 and 1 are top corners, so the
        // bottom stays.
        val anchorX = if (touchCorner % 2 == 0) frameRect.right else frameRect.left
        val anchorY = if (touchCorner < 2) frameRect.bottom else frameRect.top
        // The finger is clamped to the image first, then each side gets at least minFrameSize.
        var w = max(minFrameSize, kotlin.math.abs(x.coerceIn(imageRect.left, imageRect.right) - anchorX))
        var h = max(minFrameSize, kotlin.math.abs(y.coerceIn(imageRect.top, imageRect.bottom) - anchorY))
        // The side too long for the ratio is shortened: with ratio 1, a drag to 200 x 150 becomes
        // 150 x 150.
        ratio()?.let { r -> if (w / h > r) w = h * r else h = w / r }
        val left = if (touchCorner % 2 == 0) anchorX - w else anchorX
        val top = if (touchCorner < 2) anchorY - h else anchorY
        val next = RectF(left, top, left + w, top + h)
        // A frame that would leave the image, e.g. when minFrameSize pushes it past an edge, is
        // dropped and the old frame stays.
        if (imageRect.contains(next)) frameRect.set(next)
    }
}
