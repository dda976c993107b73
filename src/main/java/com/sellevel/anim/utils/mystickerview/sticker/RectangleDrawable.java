/*
 * A GradientDrawable rectangle that records its size, fill color, corner radius and stroke in its
 * own fields and offers getters for them. Each setter stores the value and reapplies it to the
 * drawable, and the copy constructor builds a new drawable from another one's stored fields.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class RectangleDrawable extends GradientDrawable {
    private int width;
    private int height;
    private int radius;
    private int color = Color.TRANSPARENT;
    private int shape = RECTANGLE;
    private int strokeColor = Color.BLACK;
    private int strokeWidth = 0;

    /**
     * Starts transparent with no stroke applied, so nothing shows until a color or stroke is set.
     */
    public RectangleDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        setSize(this.width, this.height);
        setShape(shape);
        setColor(color);
    }

    /**
     * Copies the source's stored fields, not its drawing state, so anything set on the source
     * through GradientDrawable methods directly is not carried over.
     */
    public RectangleDrawable(RectangleDrawable rectangleDrawable) {
        this.width = rectangleDrawable.width;
        this.height = rectangleDrawable.height;
        setSize(this.width, this.height);
        setShape(shape);
        // Width and then color each reapply setStroke with both stored values, so after both calls
        // the stroke uses the copied width and color.
        setBackgroundColor(rectangleDrawable.getBackgroundColor());
        setRadius(rectangleDrawable.getRadius());
        setStrokeWidth(rectangleDrawable.getStrokeWidth());
        setStrokeColor(rectangleDrawable.getStrokeColor());
    }

    public void setBackgroundColor(int color) {
        this.color = color;
        setColor(color);
    }

    public int getBackgroundColor() {
        return this.color;
    }

    public void setWidth(int width) {
        this.width = width;
        setSize(this.width, this.height);
    }

    public int getWidth() {
        return this.width;
    }


    public void setHeight(int height) {
        this.height = height;
        setSize(this.width, this.height);
    }

    public int getHeight() {
        return this.height;
    }


    public void setRadius(int radius) {
        this.radius = radius;
        setCornerRadius(this.radius);
    }

    public int getRadius() {
        return this.radius;
    }


    public void setStrokeColor(int color) {
        this.strokeColor = color;
        // Reapplies the stroke with both stored values, so changing only the color keeps the
        // current width.
        setStroke(strokeWidth, strokeColor);
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }


    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setStroke(strokeWidth, strokeColor);
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }


}
