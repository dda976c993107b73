/*
 * Maps a frame index to a numbered JSON frame asset and asks the tools controller to show it as a
 * sticker.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.R
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData

class StickerFrameLambda(private val activity: MakeTextStickerActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // File names are 1-based, so index 0 gives frame_1.json.
        val buildStringData = "frame_" + (p1 + 1) + ".json"
        activity.toolsController?.animationView(
            StickerData(
                4,
                buildStringData,
                "sticker4",
                false,
                R.drawable.no_sticker
            ), p1
        )
    }
}
