/*
 * Callback for a logo click, with top and left offsets.
 */
package com.sellevel.anim.utils.mystickerview.interfaces;

public interface OnLogoClick {
    void onLogoClick(int topOffset, int leftOffset);
}
