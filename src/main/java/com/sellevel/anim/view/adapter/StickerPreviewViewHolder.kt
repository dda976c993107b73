/*
 * Holds a sticker preview row view and looks up its SimpleDraweeView once, so each later bind can
 * reuse it.
 */
package com.sellevel.anim.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.facebook.drawee.view.SimpleDraweeView

class StickerPreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val stickerPreviewView: SimpleDraweeView

    init {
        stickerPreviewView = itemView.findViewById(R.id.sticker_preview)
    }
}
