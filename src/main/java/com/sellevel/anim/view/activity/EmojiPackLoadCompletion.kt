/*
 * Completion handler that chains the next emoji-loading step onto an IO coroutine, sharing one
 * list and activity.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.ParentItem

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmojiPackLoadCompletion(
    private val emojiPackList: ArrayList<ParentItem>,
    private val activity: MakeTextStickerActivity
) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        // Runs even if the prior job threw, since p1 is ignored; EmojiPackCompletion2 follows this
        // launch.
        CoroutineScope(Dispatchers.IO).launch { EmojiPackCoroutine1(emojiPackList, activity).addEmojis() }.invokeOnCompletion(
            EmojiPackCompletion2(emojiPackList, activity)
        )
    }
}
