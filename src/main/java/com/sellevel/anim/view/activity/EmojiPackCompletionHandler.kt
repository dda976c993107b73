package com.sellevel.anim.view.activity

import com.sellevel.anim.models.ParentItem

/**
 * Completion handler that loads packs 2 to 5 one after another (twin of EmojiPackCompletion2).
 */
internal class EmojiPackCompletionHandler(
    private val emojiPackList: ArrayList<ParentItem>,
    private val activity: MakeTextStickerActivity
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        EmojiPackCompletion2(emojiPackList, activity).invoke(throwable)
    }
}
