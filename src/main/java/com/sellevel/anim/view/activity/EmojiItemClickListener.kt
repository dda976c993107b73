/*
 * Turns a tapped emoji position into a sticker image on the activity.
 */
package com.sellevel.anim.view.activity

class EmojiItemClickListener(
    private val activity: MakeTextStickerActivity
) : Function1<Int, Unit> {

    override fun invoke(p: Int) {
        val emoji = activity.emojiPack[p].emoji
        // The URI points into the app's bundled assets, under the pack's folder.
        val emo = "file:///android_asset/" + activity.emojiPack[p].emojiFolder + "/" + emoji
        activity.setImageSticker(emo)
    }
}
