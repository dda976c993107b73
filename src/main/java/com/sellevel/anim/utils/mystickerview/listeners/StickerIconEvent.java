/*
 * Handles the down, move and up touch phases on a sticker icon, with the StickerView and its
 * MotionEvent.
 */
package com.sellevel.anim.utils.mystickerview.listeners;

import android.view.MotionEvent;

import com.sellevel.anim.utils.mystickerview.sticker.StickerView;

public interface StickerIconEvent {
    void onActionDown(
            StickerView stickerView,
            MotionEvent motionEvent);

    void onActionMove(
            StickerView stickerView,
            MotionEvent motionEvent);

    void onActionUp(
            StickerView stickerView,
            MotionEvent motionEvent);
}
