/*
 * Static helpers that edit the sticker view's current sticker, then replace it in the view and
 * invalidate the view so it redraws. Each helper does nothing when the view has no stickers or
 * when the current sticker is not of the expected type.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Shader;

public class ShapeStickerOperation {
    public static void setAlpha(StickerView stickerView, int alphaValue) {

        if (stickerView.getStickerCount() > 0) {
            Sticker stickerOrg = stickerView.getCurrentSticker();
            // Alpha is applied only to text and drawable stickers; any other type is left as it
            // is.
            if (stickerOrg instanceof TextSticker || stickerOrg instanceof DrawableSticker) {
                stickerOrg.setAlpha(alphaValue);
                stickerView.replace(stickerOrg);
                stickerView.invalidate();
            }
        }
    }


    public static void setShader(StickerView stickerView, Shader shader) {

        if (stickerView.getStickerCount() > 0) {
            Sticker stickerOrg = stickerView.getCurrentSticker();
            // The shape's setShader rebuilds from its kept original, so that original must already
            // be set.
            if (stickerOrg instanceof ShapeSticker) {
                ((ShapeSticker) stickerOrg).setShader(shader);
                stickerView.replace(stickerOrg);
                stickerView.invalidate();
            }
        }
    }

    public static void setStickerColor(StickerView stickerView, int color) {
        if (stickerView.getStickerCount() > 0) {
            Sticker stickerOrg = stickerView.getCurrentSticker();
            if (stickerOrg instanceof ShapeSticker) {
                ((ShapeSticker) stickerOrg).setTint(color);
                stickerView.replace(stickerOrg);
                stickerView.invalidate();
            }
        }
    }
}
