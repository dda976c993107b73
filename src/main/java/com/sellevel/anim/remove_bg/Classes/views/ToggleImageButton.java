/*
 * Keeps a checked flag that flips on every click and copies it into the activated state, which
 * drawables and selectors can style.
 */
package com.sellevel.anim.remove_bg.Classes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/** An image button that turns on and off with each click; on shows as activated. */
public class ToggleImageButton extends AppCompatImageView implements Checkable {
    private boolean checked;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setActivated(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
