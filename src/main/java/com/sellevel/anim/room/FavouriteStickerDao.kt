/*
 * Room DAO for the favourite sticker table, TBL_GROUP_LOCATION. Callers can check a URL, observe
 * the list, and insert, update or delete rows.
 */
package com.sellevel.anim.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sellevel.anim.room.entity.FavouriteStickerEntity

@Dao
interface FavouriteStickerDao {
    /**
     * Returns how many rows hold this URL, so any value above zero means it is a favourite.
     */
    @Query("SELECT COUNT(*) FROM TBL_GROUP_LOCATION WHERE animated_sticker_url =:url")
    fun isFavorite(url: String?): Int

    /**
     * Newest rows come first by id, capped at 2000, and the LiveData emits again whenever the
     * table changes.
     */
    @get:Query("SELECT * FROM TBL_GROUP_LOCATION order by id  DESC LIMIT 2000")
    val groupPlaces: LiveData<List<FavouriteStickerEntity>>

    /**
     * An id of 0 gets a new generated key, so REPLACE only applies when an existing id is passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contact: FavouriteStickerEntity)

    @Update
    fun update(groupLocation: FavouriteStickerEntity)

    @Delete
    fun deleteMyPlace(groupLocation: FavouriteStickerEntity)
}
