/*
 * Implements every sticker operation callback as an empty method except onStickerDragFinished.
 * Subclasses must implement that one and override only the other events they care about.
 */
package com.sellevel.anim.utils.mystickerview.listeners;

import com.sellevel.anim.utils.mystickerview.sticker.Sticker;

public abstract class OnStickerOperationAdapter implements OnStickerOperationListener {
    public void onStickerAdded(Sticker sticker) {
    }

    public void onStickerClicked(Sticker sticker) {
    }

    public void onStickerDeleted(Sticker sticker) {
    }

    public abstract void onStickerDragFinished(Sticker sticker);

    public void onStickerDoubleTapped(Sticker sticker) {
    }

    public void onStickerFlipped(Sticker sticker) {
    }

    public void onStickerRotateFinished(Sticker sticker) {
    }

    public void onStickerTouchedDown(Sticker sticker) {
    }

    public void onStickerZoomFinished(Sticker sticker) {
    }
}
