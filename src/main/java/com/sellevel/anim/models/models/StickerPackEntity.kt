/*
 * Room row for a sticker pack's header data, with Gson names for JSON parsing. Unlike
 * StickerPackView, it holds no sticker list.
 */
package com.sellevel.anim.models.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Stored in table STICKER_PACK. The identifier field maps to the column created_at, so raw queries
 * must use that column name.
 */
@Entity(tableName = "STICKER_PACK")
data class StickerPackEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "created_at") @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("publisher") val publisher: String?,
    @SerializedName("tray_image_file") val trayImageFile: String?,
    @SerializedName("animated_sticker_pack") var isAnimatedPack: Boolean?,
)
