/*
 * Appends to the activity's emojiPack one EmojiModel per design of pack 1, pairing each
 * firstSticker with the pack's folder_name.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem

internal class EmojiPackLoad1(private val emojiPackList: ArrayList<ParentItem>, private val activity: MakeTextStickerActivity) {
    fun execute() {
        // This needs at least two packs, and every design must be LocalStickers.
        for (i in 0 until emojiPackList[1].mehndi_designs.size) {
            activity.emojiPack.add(
                EmojiModel(
                    (emojiPackList[1].mehndi_designs[i] as LocalStickers).firstSticker,
                    emojiPackList[1].folder_name
                )
            )
        }
    }
}
