package com.sellevel.anim.utils

import android.content.Context
import android.graphics.Typeface
import android.util.Log

object TypefaceUtil {

    /**
     * Puts the asset font in the system font map under defaultFontNameToOverride, so views that ask
     * for that family (e.g. "serif") draw with it.
     */
    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
        try {
            val field = Typeface::class.java.getDeclaredField("sSystemFontMap")
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            (field.get(null) as MutableMap<String, Typeface>)[defaultFontNameToOverride] = customFontTypeface
        } catch (e: Exception) {
            Log.e("TypefaceUtil", "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride", e)
        }
    }
}
