/*
 * Click handler that forwards a click to onSingleClick only when more than 1000 ms of uptime have
 * passed since the previous click.
 */
package com.sellevel.anim.callback;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    public long mLastClickTime = 0;

    @Override
    public final void onClick(View view) {
        final long currentTime = SystemClock.uptimeMillis();
        final long elapsedTime = currentTime - mLastClickTime;
        // The time is stored even for dropped clicks, so steady tapping faster than once a second
        // keeps every tap suppressed.
        mLastClickTime = currentTime;
        if (elapsedTime > 1000) {
            onSingleClick(view);
        }
    }
    public abstract void onSingleClick(View view);
}
