/*
 * Pairs a sticker with an x and y position, all fixed at construction.
 */
package com.sellevel.anim.utils.mystickerview.model

import com.sellevel.anim.utils.mystickerview.sticker.Sticker

class StickerWithPosModel(val sticker: Sticker, val xPos: Float, val yPos: Float)
