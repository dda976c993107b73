/*
 * Callbacks a sticker view uses to tell one listener about additions, deletions, taps, double taps
 * and flips, and about the end of drags, rotations and zooms.
 */
package com.sellevel.anim.utils.mystickerview.listeners;

import com.sellevel.anim.utils.mystickerview.sticker.Sticker;

/**
 * What StickerView reports about its stickers.
 */
public interface OnStickerOperationListener {
    void onStickerAdded(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerDoubleTapped(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerRotateFinished(Sticker sticker);

    void onStickerTouchedDown(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);
}
