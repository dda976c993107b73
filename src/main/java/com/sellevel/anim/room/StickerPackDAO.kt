/*
 * Room DAO for the STICKER_PACK table. It inserts packs, reads all packs or the single pack whose
 * created_at matches a value, and clears the table.
 */
package com.sellevel.anim.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sellevel.anim.models.models.StickerPackEntity

@Dao
interface StickerPackDAO {
    /**
     * A pack whose primary key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStickers(newsEntity: StickerPackEntity)

    @get:Query("select * from STICKER_PACK")
    val stickers: List<StickerPackEntity?>?

    @Query("select * from STICKER_PACK where created_at =:packName")
    fun getSpecificPackData(packName: String?): StickerPackEntity?

    @Query("DELETE FROM STICKER_PACK")
    fun deleteAll()
}
