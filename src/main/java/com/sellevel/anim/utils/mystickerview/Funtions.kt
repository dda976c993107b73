package com.sellevel.anim.utils.mystickerview

import android.content.Context
import com.sellevel.anim.utils.isNetworkAvailable

/**
 * Helpers shared by the sticker editor and the screens around it.
 */
object Funtions {

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
}
