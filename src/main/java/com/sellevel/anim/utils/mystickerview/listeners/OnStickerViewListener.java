/*
 * Reports lock state changes and raw touch events from a sticker view.
 */
package com.sellevel.anim.utils.mystickerview.listeners;

import android.view.MotionEvent;

public interface OnStickerViewListener {
    void onLock(boolean isUnlocked);

    void onTouch(MotionEvent event);
}
