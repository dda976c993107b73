/*
 * The copying runs in doInBackground, and the listener is then called on the main thread through
 * onPostExecute. exportDir is shared with Funtions so that both agree on where the font files
 * live.
 */
package com.sellevel.anim.utils.mystickerview

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import java.io.File

/**
 * Copies the fonts of assets/fonts into the app's files, where Typeface.createFromFile can read
 * them, then calls the listener.
 */
@SuppressLint("StaticFieldLeak")
class ExportFontTask(private val context: Context) : AsyncTask<Void, Void, Boolean>() {

    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun doInBackground(vararg params: Void?): Boolean {
        val dir = exportDir(context)
        dir.mkdirs()
        for (name in context.assets.list(FONTS_DIR) ?: emptyArray()) {
            val out = File(dir, name)
            // Files that are already present are kept, so later runs copy only fonts that were not
            // exported before.
            if (out.exists()) continue
            context.assets.open("$FONTS_DIR/$name").use { input -> out.outputStream().use { input.copyTo(it) } }
        }
        return true
    }

    override fun onPostExecute(result: Boolean) {
        listener?.invoke()
    }

    companion object {
        const val FONTS_DIR = "fonts"

        fun exportDir(context: Context) = File(context.filesDir, FONTS_DIR)
    }
}
