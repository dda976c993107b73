/*
 * Appends one EmojiModel per design of pack 1 to activity.emojiPack on the calling thread,
 * launching no coroutine. Each design must cast to LocalStickers, or the loop throws midway.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem

internal class EmojiPackCoroutine1(
  private val emojiPackList: ArrayList<ParentItem>,
  private val activity: MakeTextStickerActivity
) {
  fun addEmojis() {
    var i = 0
    val len = emojiPackList[1].mehndi_designs.size
    while (i < len) {
      activity.emojiPack.add(
        EmojiModel(
          (emojiPackList.get(1).mehndi_designs.get(i) as LocalStickers).firstSticker,
          emojiPackList.get(1).folder_name
        )
      )
      i++
    }
  }
}
