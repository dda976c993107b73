/*
 * Row of TBL_GROUP_LOCATION that stores a favourite sticker's URL and category. Leaving id at 0
 * lets Room generate the key.
 */
package com.sellevel.anim.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "TBL_GROUP_LOCATION")
data class FavouriteStickerEntity(
    @ColumnInfo(name = "animated_sticker_url") var animated_sticker_url: String,
    @ColumnInfo(name = "category_name") var category_name: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
) : Serializable
