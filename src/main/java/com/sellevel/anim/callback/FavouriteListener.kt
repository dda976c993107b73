/*
 * Callback that hands a clicked FavouriteStickerEntity to its listener, along with a click_type
 * string.
 */
package com.sellevel.anim.callback

import com.sellevel.anim.room.entity.FavouriteStickerEntity

interface FavouriteListener {
    fun onFavouriteDesignClick(modelImage: FavouriteStickerEntity, click_type: String);
}
