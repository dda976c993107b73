/*
 * Turns views into bitmaps and crops transparent borders off bitmaps. getBitmap2 lays the view out
 * again at its current size and draws it into an ARGB_8888 bitmap. createTrimmedBitmap checks
 * every pixel to find the box around the non-transparent content and copies that region into a new
 * bitmap.
 */
package com.sellevel.anim.utils.image_sticker_utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View

object BitmapHelper {

    /**
     * Measuring with EXACTLY at the current width and height keeps the size the view already has.
     * A view with zero width or height makes createBitmap throw.
     */
    fun getBitmap2(view: View): Bitmap {
        val mWidth = view.width
        val mHeight = view.height

        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                mWidth, View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                mHeight, View.MeasureSpec.EXACTLY
            )
        )
        view.layout(
            0, 0, view.measuredWidth,
            view.measuredHeight
        )
        val returnedBitmap = Bitmap.createBitmap(
            mWidth,
            mHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        canvas.also { view.draw(it) }

        return returnedBitmap
    }

    fun createTrimmedBitmap(bmp: Bitmap): Bitmap? {
        val widthOrg = bmp.width
        val heightOrg = bmp.height
        // Each margin starts at the full dimension and shrinks to the smallest distance between
        // that edge and any non-transparent pixel.
        var leftBound = widthOrg
        var rightBound = leftBound
        var topBound = heightOrg
        var bottomBound = topBound
        // Find the smallest transparent margin on each side
        for (x in 0 until widthOrg) {
            for (y in 0 until heightOrg) {
                // Only a pixel equal to 0 counts as empty. A pixel with alpha 0 but nonzero colour
                // bits still counts as content.
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < leftBound) leftBound = x
                    // Example: with width 10, a content pixel at x=7 gives a right margin of
                    // 10-7-1=2.
                    if (widthOrg - x - 1 < rightBound) rightBound = widthOrg - x - 1
                    if (y < topBound) topBound = y
                    if (heightOrg - y - 1 < bottomBound) bottomBound = heightOrg - y - 1
                }
            }
        }
        Log.d("TAG", "left:$leftBound right:$rightBound top:$topBound bottom:$bottomBound");
        // An all-transparent bitmap leaves every bound at full size, so width and height come out
        // negative and there is nothing to return.
        val widthNew = widthOrg - leftBound - rightBound
        val heightNew = heightOrg - topBound - bottomBound
        if (widthNew <= 0 || heightNew <= 0) return null
        // Example: a 10x10 bitmap with content in columns 2..7 and rows 3..5 gives left 2, right
        // 2, top 3 and bottom 4. That yields a 6x3 crop starting at (2,3).
        return Bitmap.createBitmap(bmp, leftBound, topBound, widthNew, heightNew)
    }
}
