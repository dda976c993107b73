/*
 * Appends emoji entries for packs 2 through 5 to the activity's emojiPack. It runs as a handler
 * that takes a Throwable? and returns Unit. Each pack's loop runs in its own coroutine on
 * Dispatchers.IO, and the next coroutine is launched from the previous job's invokeOnCompletion,
 * so this chain adds its entries in pack order.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the packs at indices 2 to 5 one after another, each started when the previous job completes.
internal class EmojiPackCompletion(private val emojiPackList: ArrayList<ParentItem>, private val activity: MakeTextStickerActivity): (Throwable?) -> Unit {
    /**
     * The cause argument is never read, so the chain starts whether the job this handler is
     * attached to finished normally, failed or was cancelled.
     */
    override fun invoke(throwableRef: Throwable?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The list needs at least six packs, and every design must be LocalStickers or the
            // cast throws. A pack with three designs adds three EmojiModel entries that share its
            // folder_name.
            for (i in 0 until emojiPackList[2].mehndi_designs.size) {
                activity.emojiPack.add(
                    EmojiModel(
                        (emojiPackList[2].mehndi_designs[i] as LocalStickers).firstSticker,
                        emojiPackList[2].folder_name
                    )
                )
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.IO).launch {
                for (i in 0 until emojiPackList[3].mehndi_designs.size) {
                    activity.emojiPack.add(
                        EmojiModel(
                            (emojiPackList[3].mehndi_designs[i] as LocalStickers).firstSticker,
                            emojiPackList[3].folder_name
                        )
                    )
                }
            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.IO).launch {
                    for (i in 0 until emojiPackList[4].mehndi_designs.size) {
                        activity.emojiPack.add(
                            EmojiModel(
                                (emojiPackList[4].mehndi_designs[i] as LocalStickers).firstSticker,
                                emojiPackList[4].folder_name
                            )
                        )
                    }
                }.invokeOnCompletion {
                    // This is the last stage: no handler follows it, so nothing signals when pack
                    // 5's entries have been added.
                    CoroutineScope(Dispatchers.IO).launch {
                        for (i in 0 until emojiPackList[5].mehndi_designs.size) {
                            activity.emojiPack.add(
                                EmojiModel(
                                    (emojiPackList[5].mehndi_designs[i] as LocalStickers).firstSticker,
                                    emojiPackList[5].folder_name
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
