/*
 * Appends one EmojiModel per design of pack 0 in emojiPackList to activity.emojiPack, pairing each
 * LocalStickers' firstSticker with the pack's folder_name, on whichever thread calls addEmojis.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem

internal class EmojiPackCoroutine0(
  private val emojiPackList: ArrayList<ParentItem>,
  private val activity: MakeTextStickerActivity
) {
  fun addEmojis() {
    var i = 0
    val len = emojiPackList[0].mehndi_designs.size
    while (i < len) {
      activity.emojiPack.add(
        EmojiModel(
          (emojiPackList.get(0).mehndi_designs.get(i) as LocalStickers).firstSticker,
          emojiPackList.get(0).folder_name
        )
      )
      i++
    }
  }
}
