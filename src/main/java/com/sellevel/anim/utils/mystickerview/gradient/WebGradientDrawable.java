/*
 * Wraps an inner ShapeDrawable, which starts as a rectangle and takes its shader from the given
 * factory, and exposes it as a plain Drawable. Almost every Drawable call is passed straight to
 * that inner drawable. Setting bounds resizes the inner shape, so the factory builds a shader
 * sized to the view. Redraw and scheduling requests go the other way: the inner drawable calls its
 * callback, which forwards them to this drawable's own callback, usually the hosting View.
 */
package com.sellevel.anim.utils.mystickerview.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class WebGradientDrawable extends Drawable {
    protected ShapeDrawable shapeDrawable;
    /**
     * These call the superclass versions because this class overrides invalidateSelf and the
     * scheduling methods to delegate inward. Calling the overrides here would send the request
     * back to the inner drawable in an endless loop.
     */
    private final Drawable.Callback innerCallback = new Drawable.Callback() {
        public void invalidateDrawable(Drawable who) {
            WebGradientDrawable.super.invalidateSelf();
        }

        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            WebGradientDrawable.super.scheduleSelf(what, when);
        }

        public void unscheduleDrawable(Drawable who, Runnable what) {
            WebGradientDrawable.super.unscheduleSelf(what);
        }
    };

    public WebGradientDrawable(ShapeDrawable.ShaderFactory shaderFactory) {
        // RectShape is the default until setShape or setCorne replaces it.
        ShapeDrawable shapeDrawable2 = new ShapeDrawable();
        this.shapeDrawable = shapeDrawable2;
        shapeDrawable2.setShape(new RectShape());
        // The callback must be set so that the inner drawable's invalidations reach whatever is
        // hosting this wrapper.
        shapeDrawable2.setCallback(this.innerCallback);
        this.shapeDrawable.setShaderFactory(shaderFactory);
    }

    public void setShape(Shape shape) {
        this.shapeDrawable.setShape(shape);
    }

    /**
     * Behaves the same as setShape.
     */
    public void setCorne(Shape shape) {
        this.shapeDrawable.setShape(shape);
    }

    public Shape getShape() {
        return this.shapeDrawable.getShape();
    }

    public void draw(Canvas canvas) {
        this.shapeDrawable.draw(canvas);
    }

    public void setBounds(int i, int i2, int i3, int i4) {
        // Bounds go to the inner drawable, which resizes its shape and asks the shader factory for
        // a shader of the new size.
        this.shapeDrawable.setBounds(i, i2, i3, i4);
    }

    public void setBounds(Rect rect) {
        this.shapeDrawable.setBounds(rect);
    }

    public void setChangingConfigurations(int i) {
        this.shapeDrawable.setChangingConfigurations(i);
    }

    public int getChangingConfigurations() {
        return this.shapeDrawable.getChangingConfigurations();
    }

    public void setFilterBitmap(boolean z) {
        this.shapeDrawable.setFilterBitmap(z);
    }

    public void invalidateSelf() {
        // The inner drawable invalidates itself, and innerCallback then passes the request up to
        // this drawable's callback.
        this.shapeDrawable.invalidateSelf();
    }

    public void scheduleSelf(Runnable runnable, long j) {
        this.shapeDrawable.scheduleSelf(runnable, j);
    }

    public void unscheduleSelf(Runnable what) {
        this.shapeDrawable.unscheduleSelf(what);
    }

    public void setColorFilter(int i, PorterDuff.Mode mode) {
        this.shapeDrawable.setColorFilter(i, mode);
    }

    public void clearColorFilter() {
        this.shapeDrawable.clearColorFilter();
    }

    public boolean isStateful() {
        return this.shapeDrawable.isStateful();
    }

    public boolean setState(int[] stateSet) {
        return this.shapeDrawable.setState(stateSet);
    }

    public int[] getState() {
        return this.shapeDrawable.getState();
    }

    public void jumpToCurrentState() {
        this.shapeDrawable.jumpToCurrentState();
    }

    public Drawable getCurrent() {
        // Returns the inner drawable, not this wrapper.
        return this.shapeDrawable;
    }

    public boolean setVisible(boolean z, boolean z2) {
        return this.shapeDrawable.setVisible(z, z2);
    }

    public Region getTransparentRegion() {
        return this.shapeDrawable.getTransparentRegion();
    }

    public int getIntrinsicWidth() {
        return this.shapeDrawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return this.shapeDrawable.getIntrinsicHeight();
    }

    public int getMinimumWidth() {
        return this.shapeDrawable.getMinimumWidth();
    }

    public int getMinimumHeight() {
        return this.shapeDrawable.getMinimumHeight();
    }

    public boolean getPadding(Rect rect) {
        return this.shapeDrawable.getPadding(rect);
    }

    public Drawable mutate() {
        // Mutating returns the inner drawable rather than this wrapper, so callers get the
        // ShapeDrawable back.
        return this.shapeDrawable.mutate();
    }

    public Drawable.ConstantState getConstantState() {
        // The state is the inner ShapeDrawable's, so a drawable rebuilt from it is a
        // ShapeDrawable, not this wrapper.
        return this.shapeDrawable.getConstantState();
    }

    public void setAlpha(int i) {
        this.shapeDrawable.setAlpha(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.shapeDrawable.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        return this.shapeDrawable.getOpacity();
    }
}
