/*
 * Applies an alpha value or a multiply color filter to a StickerView's current sticker, then
 * passes the same sticker to replace and invalidates the view so it redraws. Each method does
 * nothing when the view holds no stickers or the current sticker is not of a type it handles;
 * alpha accepts text and drawable stickers, the color only drawable stickers.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.PorterDuff;

public class DrawableStickerOperation {
    public static void setAlpha(StickerView stickerView, int alpha) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker || sticker instanceof DrawableSticker) {
                sticker.setAlpha(alpha);
                stickerView.replace(sticker);
                stickerView.invalidate();
            }
        }
    }

    public static void setCombinationColor(StickerView stickerView, int color) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
                drawableSticker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                stickerView.replace(sticker);
                stickerView.invalidate();
            }

        }
    }
}
