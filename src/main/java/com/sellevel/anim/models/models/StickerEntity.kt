/*
 * Room row for one sticker in table STICKERS. Its identifier is stored in the column named
 * created_at, and its Gson names let it be parsed from JSON.
 */
package com.sellevel.anim.models.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "STICKERS")
data class StickerEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @SerializedName("image_file") val imageFile: String?,
    @ColumnInfo(name = "created_at") @SerializedName("identifier") val identifier: String?,
    ){
    /**
     * Carries only imageFile. id and identifier are dropped, and emojis start empty.
     */
    fun toStickers() = StickerView(imageFile, mutableListOf())
}
