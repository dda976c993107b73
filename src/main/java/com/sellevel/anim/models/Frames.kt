package com.sellevel.anim.models

/**
 * A frame offered in the frame dialog: its thumbnail drawable.
 */
class Frames(val frame: Int)
