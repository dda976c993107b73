// Stand-in for the LabeledSwitch of the toggle library (com.github.angads25:toggle, not served in
// this build's registries): a plain on/off switch.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Lacks the library's labels and toggle listener.
 */
public class LabeledSwitch extends SwitchCompat {
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
