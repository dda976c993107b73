/*
 * Room database with three tables (sticker packs, stickers, favourite stickers) at schema version
 * 3. Room generates the implementation, and each abstract method returns the DAO for one table.
 */
package com.sellevel.anim.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.models.models.StickerPackEntity
import com.sellevel.anim.room.entity.FavouriteStickerEntity

@Database(
    entities = [StickerPackEntity::class, StickerEntity::class, FavouriteStickerEntity::class],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun stickerPackEntityDao(): StickerPackDAO
    abstract fun stickerEntityDao(): StickerDAO
    /**
     * Despite its name, this returns the DAO for the favourite sticker table.
     */
    abstract fun myGroupLocationDao(): FavouriteStickerDao
}
