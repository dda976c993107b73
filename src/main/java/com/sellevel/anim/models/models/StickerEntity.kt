package com.sellevel.anim.models.models

import com.google.gson.annotations.SerializedName

data class StickerEntity(
    val id: Int,
    @SerializedName("image_file") val imageFile: String?,
    @SerializedName("identifier") val identifier: String?,
    ){
    /**
     * Only the image file carries over; the identifier is dropped and the new sticker starts with
     * an empty emoji list.
     */
    fun toStickers() = StickerView(imageFile, mutableListOf())
}
