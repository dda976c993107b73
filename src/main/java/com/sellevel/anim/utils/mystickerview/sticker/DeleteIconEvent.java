package com.sellevel.anim.utils.mystickerview.sticker;

import android.view.MotionEvent;

import com.sellevel.anim.utils.mystickerview.listeners.StickerIconEvent;

/**
 * Icon action that deletes the current sticker. Removal happens on release only. Down and move do
 * nothing, so a press that never lifts removes nothing.
 */
public class DeleteIconEvent implements StickerIconEvent {

    /**
     * onActionUp
     *
     * @param stickerView StickerView
     * @param event       MotionEvent
     */
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }

    /**
     * onActionDown
     *
     * @param stickerView StickerView
     * @param event       MotionEvent
     */
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    /**
     * onActionMove
     *
     * @param stickerView StickerView
     * @param event       MotionEvent
     */
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }
}
