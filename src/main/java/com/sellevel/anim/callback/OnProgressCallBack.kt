/*
 * Progress callback: integer updates with a size or duration text, plus a separate finish notice.
 */
package com.sellevel.anim.callback

interface OnProgressCallBack {
    fun onProgressUpdate(progress:Int,sizeDuration: String)
    fun onProgressFinish()

}
