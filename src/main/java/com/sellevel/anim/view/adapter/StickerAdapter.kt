/*
 * Holds just one mutable field, the picked StickerData, which stays null until something assigns
 * it.
 */
package com.sellevel.anim.view.adapter

import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData

/**
 * The animated effects list: only the effect picked, which TextToolsController reads.
 */
class StickerAdapter {

    var selectedEffect: StickerData? = null
}
