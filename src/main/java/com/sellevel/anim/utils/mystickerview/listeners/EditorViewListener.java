/*
 * Callbacks from the editor for photo picking, replacing, resetting, saving to a path, sticker
 * layer clicks, lock changes and touch-down.
 */
package com.sellevel.anim.utils.mystickerview.listeners;

import android.view.MotionEvent;

import com.sellevel.anim.utils.mystickerview.sticker.Sticker;

public interface EditorViewListener {
    void onPickPhoto();

    void onReplace();

    void onReset();

    void onSave(String path);

    void onStickerLayerClick(Sticker sticker);

    void onStickerViewLock(boolean isUnlocked);

    void onTouchDown(MotionEvent event);
}
