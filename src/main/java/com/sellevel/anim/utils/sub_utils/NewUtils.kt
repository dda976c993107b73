/*
 * Strings use Locale.US, so sizes always show a dot as the decimal point, and milliseconds are
 * truncated to whole seconds.
 */
package com.sellevel.anim.utils.sub_utils

import java.util.Locale

/**
 * Texts of the trim screen: times as minutes and seconds, sizes in B, KB or MB.
 */
object NewUtils {

    /** 65400 ms gives "1:05". */
    fun getMinuteSeconds(millis: Long): String {
        val seconds = millis / 1000
        // Minutes do not roll into hours: 3723000 ms gives "62:03".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** 1536 gives "1.5 KB"; 2621440 gives "2.5 MB". */
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024f)
        else -> String.format(Locale.US, "%.1f MB", size / (1024f * 1024f))
    }
}
