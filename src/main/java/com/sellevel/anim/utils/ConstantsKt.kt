/*
 * Alpha constants plus a Context check that one fixed package is installed.
 */
@file:JvmName("ConstantsKt")

package com.sellevel.anim.utils

import android.content.Context
import android.content.pm.PackageManager

const val LOWER_ALPHA = 0.25f
const val HIGHER_ALPHA = 0.75f

fun Context.isMyPackedgeInstalled(): Boolean {
    val pm = packageManager
    val isInstall = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which yields
        // false.
        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    return isInstall
}
