/*
 * Same columns as FavouriteStickerEntity, mapped to table favourite_anim_lottie2, with the id
 * generated when it is left at 0.
 */
package com.sellevel.anim.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "favourite_anim_lottie2")
data class FavouriteStickerEntity2(
    @ColumnInfo(name = "animated_sticker_url") var animated_sticker_url: String,
    @ColumnInfo(name = "category_name") var category_name: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
) : Serializable
