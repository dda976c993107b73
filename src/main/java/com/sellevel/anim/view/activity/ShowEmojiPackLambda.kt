/*
 * Ignoring its throwable argument, loads emoji packs on the IO dispatcher, giving the same list
 * and activity to the loader and its completion step.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.ParentItem
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowEmojiPackLambda(
    private val emojiPackList: ArrayList<ParentItem>,
    private val activity: MakeTextStickerActivity
) : Function1<Throwable?, Unit> {
    override fun invoke(t: Throwable?) {
        // The completion step runs after loading ends, even on failure or cancellation.
        CoroutineScope(Dispatchers.IO).launch { EmojiPackLoad0(emojiPackList, activity).execute() }
            .invokeOnCompletion(EmojiPackLoadCompletion(emojiPackList, activity))
    }
}
