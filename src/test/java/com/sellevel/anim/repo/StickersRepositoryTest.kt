/*
 * Saves packs and stickers into an in-memory Room database through StickersRepository, then checks
 * what getLocalStickerPacks hands to its callback. Main-thread queries are allowed so that the
 * saves run directly in the test. The callback's result and its thread are captured in local
 * variables and awaited.
 */
package com.sellevel.anim.repo

import android.os.Looper
import androidx.room.Room
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.models.models.StickerPackEntity
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.room.AppDatabase
import com.sellevel.anim.room.DataManager
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickersRepositoryTest {

    /** Packs come with their own stickers (each saved with id 0 gets its own row), on the main thread; packs without an identifier are left out. */
    @Test
    fun localPacksAreDeliveredWithTheirStickers() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = StickersRepository(DataManager(db))
        repository.saveStickerPackData(StickerPackEntity(0, "Cats", "Cats", "Me", "", true))
        // A pack with a null identifier is saved but must not be delivered.
        repository.saveStickerPackData(StickerPackEntity(0, null, "Nameless", "Me", "", true))
        repository.saveStickerPackData(StickerPackEntity(0, "Dogs", "Dogs", "Me", "", true))
        // Stickers are saved in the order c1, d1, c2, each linked to its pack by identifier. The
        // Cats stickers must come back as c1 then c2.
        for ((file, pack) in listOf("c1" to "Cats", "d1" to "Dogs", "c2" to "Cats")) repository.saveStickerData(StickerEntity(0, file, pack))

        var delivered: List<StickerPackView>? = null
        var thread: Thread? = null
        repository.getLocalStickerPacks { delivered = it; thread = Thread.currentThread() }
        waitFor(0) { delivered != null }
        // The callback must run on the main looper's thread.
        assertSame(Looper.getMainLooper().thread, thread)
        assertEquals(listOf("Cats" to listOf("c1", "c2"), "Dogs" to listOf("d1")),
            delivered!!.map { pack -> pack.identifier to pack.sticker.map { it.imageFile } })
    }
}
