/*
 * Wraps a GradientDrawable as the view's own background so one fill colour and a corner radius can
 * be changed at runtime, and mirrors the fill colour in a field so callers can read it back.
 */
package com.sellevel.anim.remove_bg.Classes.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame filled with one colour and rounded corners: colour swatches and the text highlight. */
public class RoundFrameLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int color = Color.TRANSPARENT;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain colour background from the layout seeds the fill. Any other kind of background
        // is replaced, and the fill then stays transparent.
        if (getBackground() instanceof ColorDrawable) {
            color = ((ColorDrawable) getBackground()).getColor();
        }
        background.setColor(color);
        setBackground(background);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }
}
