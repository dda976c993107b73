/*
 * Wraps the Room DAOs reached through DataManager for favourite stickers, sticker packs and their
 * stickers. Favourite writes and all loads start work in a new CoroutineScope on Dispatchers.IO,
 * so callers get no job to await or cancel, and loaded data comes back through callbacks. Loading
 * methods chain jobs with invokeOnCompletion. The first job assigns a captured variable from a
 * DAO, and the completion handler reads it only after that job has finished. The save methods and
 * the favourite check call their DAOs directly on the caller's thread.
 */
package com.sellevel.anim.repo

import android.util.Log
import androidx.lifecycle.LiveData
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.models.models.StickerPackEntity
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.room.DataManager
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickersRepository @Inject constructor(private val dataManager: DataManager) {


    /**
     * Only the URL and category name are copied into a new entity, so other fields of the argument
     * are not passed to insert.
     */
    fun insertFavourite(favourite_sticker: FavouriteStickerEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            dataManager.databaseService.myGroupLocationDao().insert(
                FavouriteStickerEntity(
                    animated_sticker_url = favourite_sticker.animated_sticker_url,
                    category_name = favourite_sticker.category_name
                )
            )
        }
    }

    /**
     * The DAO query is read on IO, and the resulting LiveData is handed to the callback on the
     * main thread so it can be observed there. With a null callback the query still runs and its
     * result is dropped.
     */
    fun getFavouriteSticker(function: ((LiveData<List<FavouriteStickerEntity>>) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            val place = dataManager.databaseService.myGroupLocationDao().groupPlaces
            withContext(Dispatchers.Main) {
                function?.invoke(place)
            }
        }
    }

    fun deleteSpecificGroupPlace(groupNameLocationEntry: FavouriteStickerEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            dataManager.databaseService.myGroupLocationDao()
                .deleteMyPlace(groupNameLocationEntry)
        }
    }

    /**
     * No coroutine is used here, so this blocks the calling thread until the DAO returns. The
     * DAO's Int result is returned unchanged.
     */
    fun checkIfDesignAvailableInFavourites(designUrl: String): Int {
        return dataManager.databaseService.myGroupLocationDao().isFavorite(designUrl)
    }

    fun saveStickerPackData(stickerPackEntity: StickerPackEntity) {
        dataManager.databaseService.stickerPackEntityDao().insertStickers(stickerPackEntity)
    }

    fun saveStickerData(stickerEntity: StickerEntity) {
        dataManager.databaseService.stickerEntityDao().insertStickers(stickerEntity)
    }

    /**
     * Works in three stages. First it loads every pack entity. Then a second IO job builds a
     * StickerPackView for each pack with its stickers. Finally the list is posted to the main
     * thread. Each stage starts from the previous job's completion handler, so it sees the
     * finished assignment.
     */
    fun getLocalStickerPacks(callBack: (ArrayList<StickerPackView>) -> Unit) {
        var packs = ArrayList<StickerPackEntity>()
        val stickerPacks = ArrayList<StickerPackView>()
        CoroutineScope(Dispatchers.IO).launch {
            // The completion handler also runs if this job fails. In that case packs keeps its
            // empty initial value, and the callback gets an empty list.
            packs =
                dataManager.databaseService.stickerPackEntityDao().stickers as ArrayList<StickerPackEntity>
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.IO).launch {
                for (pack in packs) {
                    // packs without an identifier are skipped
                    pack.identifier?.let { identifier ->
                        // Looked up in this coroutine, so every pack is added before the list is
                        // delivered.
                        dataManager.databaseService.stickerEntityDao().getSpecificPackData(identifier)
                            .orEmpty().filterNotNull().map { it.toStickers() }.let {
                            // Blank strings fill the view fields that the pack entity does not
                            // store. Only the identifier, name, publisher, stickers, tray image
                            // and animated flag come from the database.
                            stickerPacks.add(
                                StickerPackView(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    pack.identifier,
                                    pack.name,
                                    pack.publisher,
                                    "",
                                    it.toMutableList(),
                                    pack.trayImageFile,
                                    pack.isAnimatedPack
                                )
                            )
                        }
                    }
                }
            }.invokeOnCompletion {
                // Switching to Main here means the callback always runs on the main thread, unlike
                // the callbacks of the methods below.
                CoroutineScope(Dispatchers.Main).launch {
                    callBack.invoke(stickerPacks)
                }
            }
        }

    }

    /**
     * The callback receives the DAO rows mapped through toStickers. It is called from a completion
     * handler without switching to Main, so it runs on the thread that finished the job.
     */
    fun getSpecificPackData(ident: String, callback: ((List<StickerView>) -> Unit)?) {
        var stickerEntity = ArrayList<StickerEntity>()
        val stickers = ArrayList<StickerView>()
        CoroutineScope(Dispatchers.IO).launch {
            stickerEntity =
                dataManager.databaseService.stickerEntityDao()
                    .getSpecificPackData(ident) as ArrayList<StickerEntity>
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.IO).launch {
                for (pack in stickerEntity) {
                    stickers.add(StickerView(pack.imageFile, ArrayList<String>()))
                }
            }.invokeOnCompletion {
                callback?.invoke(stickerEntity.map { it.toStickers() })
            }
        }
    }

    /**
     * Uses the same DAO query as getSpecificPackData, with packName passed as the pack identifier,
     * but in a single stage. The callback is not moved to the main thread.
     */
    fun getSpecificStickerData(packName: String, callback: ((List<StickerView>) -> Unit)?) {
        var stickerEntity = ArrayList<StickerEntity>()
        Log.d("TAG", "getSpecificStickerData:")
        CoroutineScope(Dispatchers.IO).launch {
            stickerEntity =
                dataManager.databaseService.stickerEntityDao()
                    .getSpecificPackData(packName) as ArrayList<StickerEntity>
        }.invokeOnCompletion {
                Log.d("TAG", "getSpecificStickerData: ${stickerEntity.size}")
                callback?.invoke(stickerEntity.map { it.toStickers() })
        }
    }
    /**
     * Loads the stickers of every pack in one list, through a single IO job. As above, the
     * callback runs off the main thread.
     */
    fun getLocalStickersData(callback: ((List<StickerView>) -> Unit)?) {
        var stickerEntity = ArrayList<StickerEntity>()
        CoroutineScope(Dispatchers.IO).launch {
            stickerEntity =
                dataManager.databaseService.stickerEntityDao()
                    .stickers as ArrayList<StickerEntity>
        }.invokeOnCompletion {
            callback?.invoke(stickerEntity.map { it.toStickers() })
        }
    }

}
