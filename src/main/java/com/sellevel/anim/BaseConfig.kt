/*
 * Keeps onboarding flags and language choices as typed properties over the app-private "Prefs"
 * SharedPreferences file. The Context extensions open that file and build a BaseConfig around it.
 * Each instance reads and writes the same file, so values persist across instances and launches.
 */
package com.sellevel.anim

import android.content.Context
import android.content.SharedPreferences

fun Context.getSharedPrefs(): SharedPreferences = getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

fun Context.getBaseConfig() = BaseConfig.newInstance(this)

const val PREFS_KEY = "Prefs"
const val IS_ON_BOARDING_DONE = "isOnBoardingDone"
const val IS_ON_LANGUAGE_DONE = "isOnLanguageDone"


open class BaseConfig(val context: Context) {

    companion object {
        fun newInstance(context: Context): BaseConfig {
            return BaseConfig(context)
        }
    }

    /**
     * This is fetched once per instance. It is protected so that subclasses can add their own
     * properties over the same file.
     */
    protected val prefs = context.getSharedPrefs()

    /**
     * The setter uses apply(), so a read right after it sees the new value while the disk write
     * finishes in the background.
     */
    var introDone: Boolean
        get() = prefs.getBoolean(IS_ON_BOARDING_DONE, false)
        set(isOnBoardingDone) = prefs.edit().putBoolean(IS_ON_BOARDING_DONE, isOnBoardingDone).apply()

    var welcomeDone: Boolean
        get() = prefs.getBoolean("IS_Welcome_is_DONE", false)
        set(isOnBoardingDone) = prefs.edit().putBoolean("IS_Welcome_is_DONE", isOnBoardingDone)
            .apply()

    var isLanguageDone: Boolean
        get() = prefs.getBoolean(IS_ON_LANGUAGE_DONE, false)
        set(isOnLanguageDone) = prefs.edit().putBoolean(IS_ON_LANGUAGE_DONE, isOnLanguageDone).apply()

    /**
     * This returns an empty string, not null, when nothing has been stored yet.
     */
    var selectedHindiLanguage: String?
        get() = prefs.getString("selectedHindiLanguages", "")
        set(idn) = prefs.edit().putString("selectedHindiLanguages", idn).apply()

    var selectedEnglishLanguage: String?
        get() = prefs.getString("selectedEnglishLanguages", "")
        set(idn) = prefs.edit().putString("selectedEnglishLanguages", idn).apply()

    /**
     * Unlike the other language keys, this defaults to null, so callers can tell a never-set
     * language apart from a stored one.
     */
    var appLanguage: String?
        get() = prefs.getString("Language_Name_prefsss", null)
        set(idn) = prefs.edit().putString("Language_Name_prefsss", idn).apply()


}
