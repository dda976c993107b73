/*
 * Turns a chosen emoji index into an asset URI and sets it as the sticker image.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel

class EmojiSelectLambda(private val activity: MakeTextStickerActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val prefix = "file:///android_asset/"
        val child: String? = (activity.emojiPack[p1] as EmojiModel).emoji
        val emoji = "$prefix${(activity.emojiPack[p1] as EmojiModel).emojiFolder}/$child"
        activity.setImageSticker(emoji)
    }
}
