/*
 * String keys and a relative folder path shared as compile-time constants.
 */
package com.sellevel.anim.utils

object Constants {
    const val STICKER_TYPE = "sticker_type"
    const val STICKER_ITEMS = "sticker_items"
    const val BASE_FOLDER = "zoobiWAStickers/Stickers"
}
