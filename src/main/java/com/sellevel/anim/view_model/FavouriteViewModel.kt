/*
 * A Hilt ViewModel that passes favourite-sticker and local sticker-pack operations straight to
 * StickersRepository. Results come back through callbacks. Loaded packs and a progress text are
 * exposed as LiveData for observers.
 */
package com.sellevel.anim.view_model

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.models.models.StickerPackEntity
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.repo.StickersRepository
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import javax.inject.Inject

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val stickersRepository: StickersRepository
) : ViewModel() {

    /**
     * Filled by getStickersData.
     */
    var packsData = MutableLiveData<ArrayList<StickerPackView>>()
    /**
     * Holds the text passed to setProgressValue.
     */
    var progressValue = MutableLiveData<String?>()

    fun insertThisImageFavourite(groupLocation: FavouriteStickerEntity) {
        stickersRepository.insertFavourite(groupLocation)
    }

    /**
     * The repository hands back a LiveData through the callback rather than returning it.
     */
    fun getFavouriteSticker(callback: (LiveData<List<FavouriteStickerEntity>>) -> Unit) {
        stickersRepository.getFavouriteSticker(callback)
    }

    fun deleteSpecificGroupPlace(groupLocation: FavouriteStickerEntity) {
        stickersRepository.deleteSpecificGroupPlace(groupLocation)
    }

    /**
     * Returns the repository's Int result for the URL unchanged.
     */
    fun checkIfImageAlreadyFavourite(designUrl: String): Int {
        return stickersRepository.checkIfDesignAvailableInFavourites(designUrl)
    }

    fun getStickersData() {
        stickersRepository.getLocalStickerPacks {
            // LiveData.setValue must run on the main thread, so the repository callback has to be
            // delivered there.
            packsData.value = it
        }

    }

    fun saveStickerPackData(
        stickerPackEntity: StickerPackEntity
    ) {
        stickersRepository.saveStickerPackData(stickerPackEntity)
    }

    fun saveStickerData(stickerEntity: StickerEntity) {
        stickersRepository.saveStickerData(stickerEntity)
    }

    fun getSpecificStickerData(
        string: String,
        callback: ((List<StickerView>) -> Unit)?
    ) {
        // A null callback is allowed; the repository call still runs and its result is dropped.
        stickersRepository.getSpecificStickerData(string) {
            callback?.invoke(it)
        }
    }

    /**
     * Uses setValue, so it must be called from the main thread.
     */
    fun setProgressValue(string: String) {
        progressValue.value = string
    }
}
