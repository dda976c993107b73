package com.sellevel.anim.utils.image_sticker_utils

/**
 * State shared by the editor's overlay views.
 */
object ShareClass {
    /** Set when the user closes the text overlay. */
    var isViewRemoved = false
}
