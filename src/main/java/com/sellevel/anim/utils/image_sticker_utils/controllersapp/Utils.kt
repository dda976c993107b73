/*
 * Small Android helpers for working out decode sizes, saving images and reading tinted or coloured
 * resources.
 */
package com.sellevel.anim.utils.image_sticker_utils.controllersapp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.io.File

object Utils {

    /** The largest power of two that keeps the decoded image at least as large as asked. */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        val halfHeight = options.outHeight / 2
        val halfWidth = options.outWidth / 2
        // For example, a 4000x3000 image asked for at 500x500 has halves of 2000x1500. These pass
        // at 1 and at 2, then give 500x375 at 4, which fails, so the result is 4 and the image
        // decodes at 1000x750.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
        return inSampleSize
    }

    /** Writes the image as a PNG named after the project in the app's files; returns its path. */
    @JvmStatic
    fun writeImageAndGetPathUri(context: Context, bitmap: Bitmap, name: String): String {
        // An existing file with the same name is overwritten; PNG is lossless, so the quality
        // argument of 100 has no effect.
        val file = File(context.filesDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int, color: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)?.mutate()?.also { DrawableCompat.setTint(it, color) }

    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
