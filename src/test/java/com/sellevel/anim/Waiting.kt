package com.sellevel.anim

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Idles the main looper, [step] ms of its clock at a time (0: only what is due), until done() holds
 * while the app's worker threads run; fails after a minute.
 */
fun waitFor(step: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
    }
}
