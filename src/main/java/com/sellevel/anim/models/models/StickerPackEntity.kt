package com.sellevel.anim.models.models

import com.google.gson.annotations.SerializedName

/**
 * Field names follow the JSON keys in the SerializedName annotations, so renaming a property does
 * not change the parsed input.
 */
data class StickerPackEntity(
    val id: Int,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("publisher") val publisher: String?,
    @SerializedName("tray_image_file") val trayImageFile: String?,
    @SerializedName("animated_sticker_pack") var isAnimatedPack: Boolean?,
)
