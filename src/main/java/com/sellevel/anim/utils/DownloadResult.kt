/*
 * A closed set of download outcomes: a percentage progress, an error with an optional cause, or
 * success.
 */
package com.sellevel.anim.utils

sealed class DownloadResult {
    data class Progress(val progress : Int) : DownloadResult()
    data class Error(val message :String , val cause : Exception? = null) : DownloadResult()
    object Success : DownloadResult()
}
