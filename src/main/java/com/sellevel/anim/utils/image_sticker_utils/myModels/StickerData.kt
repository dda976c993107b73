package com.sellevel.anim.utils.image_sticker_utils.myModels

/**
 * An animated effect: its id (-1 for none), the animation file, its folder, and its thumbnail.
 */
data class StickerData(
    val stickerId: Int,
    val stickerName: String,
    val stickerFolderNameFPath: String,
    val isPremium: Boolean,
    val thumbnail: Int
)
