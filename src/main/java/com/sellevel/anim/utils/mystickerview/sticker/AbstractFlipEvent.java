/*
 * Lets a sticker view's icon flip the current sticker, with each subclass choosing only the
 * direction.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.view.MotionEvent;

import com.sellevel.anim.utils.mystickerview.listeners.StickerIconEvent;

/**
 * Icon action that flips the current sticker on release, in the direction its subclass gives:
 * 1 horizontal, 2 vertical, 3 both. Down and move do nothing.
 */
public abstract class AbstractFlipEvent implements StickerIconEvent {

    protected abstract int getFlipDirection();

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Acting only on release gives one flip per tap, however long the press lasts.
        stickerView.flipCurrentSticker(getFlipDirection());
    }
}
