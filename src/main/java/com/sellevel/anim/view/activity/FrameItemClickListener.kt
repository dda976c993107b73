/*
 * Turns a tapped frame position into a frame animation sticker for the activity's tools
 * controller.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.R
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData

class FrameItemClickListener(
    private val activity: MakeTextStickerActivity
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        activity.toolsController?.animationView(
            StickerData(
            4,
            "frame_" + (position + 1) + ".json",
            "sticker4",
            false,
            R.drawable.no_sticker
        ),
            position
        )
    }
}
