/*
 * One callback through which the text colour list reports a pick.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.interfaces

/**
 * Called with the colour picked for the text.
 */
interface OnTextColorClickListner {
    fun onTextColorRecycler(color: Int)
}
