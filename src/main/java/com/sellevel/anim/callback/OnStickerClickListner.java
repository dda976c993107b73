/*
 * Callback that receives a StickerData item together with its int position.
 */
package com.sellevel.anim.callback;

import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData;

public interface OnStickerClickListner {
    void onClick(StickerData stickerData, int position);
}
