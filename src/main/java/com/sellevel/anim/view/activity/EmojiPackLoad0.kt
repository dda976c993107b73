/*
 * Appends to the activity's emojiPack one EmojiModel per design of pack 0, pairing each
 * firstSticker with the pack's folder_name.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem

internal class EmojiPackLoad0(private val emojiPackList: ArrayList<ParentItem>, private val activity: MakeTextStickerActivity) {
    fun execute() {
        // An empty list or a design that is not LocalStickers makes this throw.
        for (i in 0 until emojiPackList[0].mehndi_designs.size) {
            activity.emojiPack.add(
                EmojiModel(
                    (emojiPackList[0].mehndi_designs[i] as LocalStickers).firstSticker,
                    emojiPackList[0].folder_name
                )
            )
        }
    }
}
