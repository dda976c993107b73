/*
 * Callback that reports a chosen gradient shader (which may be null) together with an integer
 * type.
 */
package com.sellevel.anim.utils.mystickerview.interfaces

import com.sellevel.anim.utils.mystickerview.gradient.LinearGradientShader

interface OnGradientClickListener {
    fun onGradientClick(linearGradientShader: LinearGradientShader?, type: Int)
}
