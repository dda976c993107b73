package com.sellevel.anim.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A cell as high as it is wide, for the gallery grids.
 */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
