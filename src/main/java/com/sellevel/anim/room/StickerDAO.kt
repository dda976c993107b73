/*
 * Room DAO for the STICKERS table. It inserts single stickers, reads all rows or the rows whose
 * created_at matches a value, and clears the table.
 */
package com.sellevel.anim.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sellevel.anim.models.models.StickerEntity

@Dao
interface StickerDAO {
    /**
     * A row whose primary key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStickers(newsEntity: StickerEntity)

    /**
     * Runs the query again on every access and returns the whole table.
     */
    @get:Query("select * from STICKERS")
    val stickers: List<StickerEntity?>?

    @Query("select * from STICKERS where created_at =:packName")
    fun getSpecificPackData(packName: String?): List<StickerEntity?>?

    @Query("DELETE FROM STICKERS")
    fun deleteAll()
}
