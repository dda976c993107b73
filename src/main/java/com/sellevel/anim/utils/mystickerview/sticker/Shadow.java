/*
 * Holds a text shadow's radius, offsets and colour.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Color;

/**
 * Shadow settings of a text sticker, kept so they can be changed one at a time and applied again.
 */
public class Shadow {
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    /**
     * Black until changed; the radius and offsets start at 0.
     */
    private int shadowColor = Color.BLACK;

    /**
     * Sets all four values together; the offsets and colour have no setter of their own.
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public int getShadowColor() {
        return shadowColor;
    }
}
