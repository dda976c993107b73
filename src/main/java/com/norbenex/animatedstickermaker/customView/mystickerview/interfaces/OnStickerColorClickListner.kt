/*
 * One callback through which the sticker colour list reports a pick.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.interfaces

/**
 * Called with the colour picked for an image sticker.
 */
interface OnStickerColorClickListner {
    fun onStickerColorRecycler(color: Int)
}
