/*
 * Callback that receives the StickerPackView item that was clicked.
 */
package com.sellevel.anim.callback

import com.sellevel.anim.models.models.StickerPackView

interface OnContactItemClickListener {
    fun onContactItemClick(contact: StickerPackView)
}
