/*
 * A Hilt ViewModel with no dependencies that holds shared UI state as LiveData. That state covers
 * a permission flag, local sticker items, server sticker packs, animated server packs and an
 * integer progress. Each setter assigns value directly, so it must be called on the main thread.
 */
package com.sellevel.anim.view_model

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.models.models.StickerPackView
import javax.inject.Inject

@HiltViewModel
class StickerViewModel @Inject constructor() : ViewModel() {

    /**
     * No setter here; callers post to it directly.
     */
    val permissionChange = MutableLiveData<Boolean>()
    val stickerList = MutableLiveData<java.util.ArrayList<ParentItem>?>()
    val serverStickerList = MutableLiveData<java.util.ArrayList<StickerPackView>>()
    val serverAnimStickerList = MutableLiveData<java.util.ArrayList<StickerPackView>>()
    /**
     * Nullable, and set only through setProgress.
     */
    var progressValue = MutableLiveData<Int?>()
    fun setStickerData(list: java.util.ArrayList<ParentItem>) {
        stickerList.value = list
    }

    fun setServerStickerData(list: ArrayList<StickerPackView>) {
        serverStickerList.value = list
    }
    fun setServerAnimStickerData(list: ArrayList<StickerPackView>) {
        serverAnimStickerList.value = list
    }

    fun setProgress(progress: Int) {
        progressValue.value = progress

    }
}
