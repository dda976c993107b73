/*
 * Wraps a Drawable as a Sticker that draws through the sticker's matrix into a bounds rectangle
 * sized from the drawable's intrinsic width and height. The live drawable can be replaced, loaded
 * from an asset, recolored with a color filter or tint, or shaded by painting a Shader over a
 * bitmap copy of the kept original. The original copy is held apart from the live drawable so
 * resetDrawableSticker and setShader can start again from the unchanged image; only the
 * Context-and-Drawable constructor and setOriginalDrawable fill it. Asset loading and setShader
 * use the Context given to a constructor.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;

/**
 * Drawable sticker
 *
 */

public class DrawableSticker extends Sticker {

    private Drawable drawable;
    private Drawable originalDrawable;

    /**
     * Bounds given to the drawable at each draw, rebuilt as (0, 0, width, height) when the
     * drawable is set; a 100x40 drawable draws into Rect(0, 0, 100, 40) in sticker space.
     */
    private Rect realBounds;
    /**
     * Kept separately because setShader builds a new drawable and reapplies this value to it.
     */
    private int alpha = 255;
    private String assetsPath;
    /**
     * Last color filter settings, reported by getMode and getColor; clearColorFilter resets them
     * to null and white.
     */
    private PorterDuff.Mode mode;
    private int color = Color.WHITE;

    private Context context;

    public DrawableSticker(Context context) {
        super();
        // The ID is the current time in milliseconds, so two stickers made in the same millisecond
        // receive the same value.
        setStickerID(System.currentTimeMillis());
        this.context = context;
    }

    public DrawableSticker(Context context, Drawable drawable) {
        super();
        this.context = context;
        this.drawable = drawable;
        setStickerID(System.currentTimeMillis());
        // Stores an independent mutable copy from the drawable's constant state, so filters or
        // tints later applied to the live drawable do not reach it.
        originalDrawable = drawable.getConstantState().newDrawable().mutate();
        // Computed after the drawable is assigned, because getWidth and getHeight read its
        // intrinsic size.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public DrawableSticker(Drawable drawable) {
        super();
        this.drawable = drawable;
        setStickerID(System.currentTimeMillis());
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public void setDrawableFromAssets(String asset) {
        assetsPath = asset;
        drawable = getDrawableFromAssets(asset);
        // When the asset cannot be read the drawable becomes null and realBounds keeps its
        // previous value.
        if (drawable != null) {
            realBounds = new Rect(0, 0, getWidth(), getHeight());
        }

    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public Drawable getDrawableFromAssets(String asset) {
        try {
            // Decodes the opened asset stream with no source name; an IOException from opening it
            // yields null.
            return BitmapDrawable.createFromStream(context.getAssets().open(asset), null);
        } catch (IOException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        return this;
    }

    public Drawable getOriginalDrawable() {
        // Returns a fresh mutable copy on each call, so the caller can change it without touching
        // the stored original.
        return originalDrawable.getConstantState().newDrawable().mutate();
    }

    public void setOriginalDrawable(Drawable drawable) {
        this.originalDrawable = drawable.getConstantState().newDrawable().mutate();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are set on every draw because the drawable may have been replaced since the last
        // one; the matrix concatenated above then places it on the canvas.
        drawable.setBounds(this.realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    public void resetDrawableSticker() {
        // The live drawable becomes a fresh copy of the original, dropping any filter, tint or
        // shader; the stored alpha is not reapplied here.
        drawable = getOriginalDrawable();
    }

    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
        this.alpha = alpha;
        return this;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getWidth() {
        // Falls back to 54 when no drawable is set; a drawable with no intrinsic size reports -1
        // instead.
        if (drawable != null)
            return drawable.getIntrinsicWidth();
        return 54;
    }

    @Override
    public int getHeight() {
        // A null drawable throws here and the catch returns the same 54 fallback as getWidth.
        try {
            return drawable.getIntrinsicHeight();
        } catch (Exception e) {
            return 54;
        }

    }

    public DrawableSticker setColorFilter(int color, @NonNull PorterDuff.Mode mode) {
        this.mode = mode;
        this.color = color;
        drawable.setColorFilter(color, mode);
        return this;
    }

    public DrawableSticker setTint(@ColorInt int color) {
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
        return this;
    }

    public void setMask(Bitmap mask) {
    }

    public void setShader(Shader shader) {
        // Starts from the original rather than the live drawable, so repeated calls replace the
        // shader instead of stacking them.
        Drawable oldDrawable = this.getOriginalDrawable();
        Bitmap bitmap = StickerUtils.getDrawableToBitmap(oldDrawable);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setColor(Color.BLACK);
        // SRC_ATOP keeps the bitmap's own alpha, so the shader colors only the pixels the original
        // image already covers.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // The rectangle spans the whole sticker, so every visible pixel of the image takes the
        // shader.
        canvas.drawRect(0.0f, 0.0f, this.getWidth(), this.getHeight(), paint);
        BitmapDrawable newDrawabe = new BitmapDrawable(context.getResources(), bitmap);
        // Carries over the stored alpha, since the new drawable starts fully opaque.
        newDrawabe.setAlpha(this.alpha);
        this.drawable = newDrawabe;
    }

    public DrawableSticker clearColorFilter() {
        drawable.clearColorFilter();
        this.mode = null;
        // White marks the no-filter state that getColor reports.
        this.color = Color.WHITE;
        return this;
    }

    public PorterDuff.Mode getMode() {
        return mode;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }
}
