/*
 * One callback, implemented by whatever receives the font list's picks.
 */
package com.ioskeyboard.draganddraw.interfaces

/**
 * Called with the path of the font file picked in the font list and its row.
 */
interface OnFontSelectListner {
    fun onSelectFontsRecycler(fonts: String, position: Int)
}
