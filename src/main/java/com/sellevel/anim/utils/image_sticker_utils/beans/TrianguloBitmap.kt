/*
 * Holds one shared constant for drawing the dashed selection outline.
 */
package com.sellevel.anim.utils.image_sticker_utils.beans

object TrianguloBitmap {
    /** Length of a dash of the selection outline at zoom 1; each gap is twice as long. */
    const val STROKE_DOT_SPACE_INIT = 8f
}
