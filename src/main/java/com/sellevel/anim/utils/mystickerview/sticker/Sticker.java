/*
 * Abstract sticker whose subclasses supply the size, drawing, drawable and alpha. This class keeps
 * the placement matrix, id, lock and visibility, and maps points and bounds through the matrix.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Base of every sticker: its size and drawing come from the subclass, its placement from the
 * matrix that StickerView moves, scales and rotates.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private long stickerID;
    private boolean locked;
    private boolean visible = true;

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    public abstract int getAlpha();

    public void release() {
    }

    public Matrix getMatrix() {
        // Returns the live matrix, not a copy, so any change made through it moves the sticker.
        return matrix;
    }

    public float getMatrixValue(@NonNull Matrix matrix, int valueIndex) {
        // Reads from the matrix passed in, which need not be this sticker's own, into one shared
        // buffer.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    public void setStickerID(long stickerID) {
        this.stickerID = stickerID;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The sticker's rectangle in view coordinates. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        // mapRect gives the axis-aligned box around the mapped rectangle; a 100x50 sticker rotated
        // 90 degrees gives a 50x100 box.
        matrix.mapRect(bound);
        return bound;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** True when the view point lies on the sticker, rotation included. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with zero scale cannot be inverted, so a sticker with zero scale contains no
        // point.
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        // For example, with width 100, scale 2 and a move of 10 to the right, view x 110 maps back
        // to 50, which is inside, and x 220 maps to 105, which is outside.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
