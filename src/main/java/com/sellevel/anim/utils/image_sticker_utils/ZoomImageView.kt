package com.sellevel.anim.utils.image_sticker_utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The editor's photo. While zoom is activated a pinch scales it (1x to MAX_ZOOM) and the scale
 * listener is told of each step; restartZoom goes back to 1x.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var zoomScale = 1f
        private set
    private var zoomActivated = false
    private var scaleListener: ScaleGestureDetector.OnScaleGestureListener? = null

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomScale = (zoomScale * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            scaleX = zoomScale
            scaleY = zoomScale
            scaleListener?.onScale(detector)
            return true
        }
    })

    fun setZoomActivated(activated: Boolean) {
        zoomActivated = activated
    }

    fun setScaleListener(listener: ScaleGestureDetector.OnScaleGestureListener?) {
        scaleListener = listener
    }

    fun restartZoom() {
        zoomScale = 1f
        scaleX = 1f
        scaleY = 1f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomActivated) return super.onTouchEvent(event)
        detector.onTouchEvent(event)
        return true
    }

    companion object {
        const val MAX_ZOOM = 4f
    }
}
