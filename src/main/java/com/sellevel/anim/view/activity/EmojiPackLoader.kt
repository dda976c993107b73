package com.sellevel.anim.view.activity

import kotlinx.coroutines.CoroutineScope
import com.sellevel.anim.models.ParentItem

/**
 * Coroutine body that loads pack 1 (twin of EmojiPackCoroutine1).
 */
internal class EmojiPackLoader(
    private val emojiPackList: ArrayList<ParentItem>,
    private val activity: MakeTextStickerActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EmojiPackCoroutine1(emojiPackList, activity).addEmojis()
    }
}
