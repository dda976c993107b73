/*
 * Test helpers that drive the Robolectric main looper: one polls a condition while background
 * threads work, and the other lays out a list and clicks one of its rows.
 */
package com.sellevel.anim

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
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
        // The real sleep gives worker threads wall-clock time; idleFor then runs the main-looper
        // tasks they posted.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
    }
}

/** Lays the list out and clicks the row at position, then runs what the click posted. */
fun clickRow(list: RecyclerView, position: Int) {
    // A RecyclerView that has never been laid out has no view holders, so the lookup below would
    // find none. The 480 by 2000 bounds leave room for many rows.
    list.measure(0, 0)
    list.layout(0, 0, 480, 2000)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
