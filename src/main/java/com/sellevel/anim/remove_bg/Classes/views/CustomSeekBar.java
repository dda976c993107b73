/*
 * Sets the tune seek bar's range and starting value in code after the layout attributes are
 * applied, so every instance starts at the midpoint whatever the layout says.
 */
package com.sellevel.anim.remove_bg.Classes.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The image tune seek bar: 0..200 with the neutral value 100 in the middle. */
public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(200);
        setProgress(100);
    }
}
