/*
 * Shared state and helpers for the sticker editor: a cancel signal and an edit flag for the text
 * input, plus helpers for toasts, network checks, colour shades and font paths.
 */
package com.sellevel.anim.utils.mystickerview

import android.content.Context
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.sellevel.anim.utils.isNetworkAvailable
import java.io.File

/**
 * Helpers shared by the sticker editor and the screens around it.
 */
object Funtions {

    /** Set to true when the text input is cancelled, so the editor drops its selection. */
    @JvmField
    val isCancel = MutableLiveData<Boolean>()

    /** True while the text input edits the selected sticker rather than adding one. */
    var isEdit = false

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

    fun ShowToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Ten shades of the colour, from near black through the colour itself to near white. */
    fun getColorShades(color: Int): ArrayList<Int> {
        val shades = ArrayList<Int>()
        // Fractions from 0.2 to 1.0 darken the colour toward black; for example, a red of 200
        // becomes 40, 80, 120, 160 and then 200.
        for (i in 1..5) {
            val f = i / 5f
            shades.add(Color.rgb((Color.red(color) * f).toInt(), (Color.green(color) * f).toInt(), (Color.blue(color) * f).toInt()))
        }
        for (i in 1..5) {
            // Fractions from 1/6 to 5/6 move each channel toward 255 without reaching it; a red of
            // 200 gives 209 first.
            val f = i / 6f
            shades.add(Color.rgb(Color.red(color) + ((255 - Color.red(color)) * f).toInt(), Color.green(color) + ((255 - Color.green(color)) * f).toInt(), Color.blue(color) + ((255 - Color.blue(color)) * f).toInt()))
        }
        return shades
    }

    /** The font files ExportFontTask copies out of the assets, one path per asset font. */
    fun getFontsPathList(context: Context): List<String> =
        (context.assets.list(ExportFontTask.FONTS_DIR) ?: emptyArray()).sorted()
            .map { File(ExportFontTask.exportDir(context), it).absolutePath }
}
