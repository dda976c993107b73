/*
 * One callback; type may be null, so implementations must handle a missing tool name.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.interfaces

/**
 * Called with a tool's name and the position code that tells which panel of that name to open.
 */
interface OnTextToolsClickListner {
    fun onClickTextRecycler(type: String?, position: Int)
}
