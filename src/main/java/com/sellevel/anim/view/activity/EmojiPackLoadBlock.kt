package com.sellevel.anim.view.activity

import com.sellevel.anim.models.ParentItem
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that copies pack 0's designs into the activity's emoji pack (twin of
 * EmojiPackLoad0).
 */
internal class EmojiPackLoadBlock(
    private val emojiPackList: ArrayList<ParentItem>,
    private val activity: MakeTextStickerActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EmojiPackLoad0(emojiPackList, activity).execute()
    }
}
