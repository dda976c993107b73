/*
 * Wraps a drawable as a sticker that draws through the sticker's matrix and is sized to the
 * drawable's intrinsic width and height. The working drawable can come from a constructor,
 * setDrawable or an asset path. It can then be given alpha, a colour filter or a tint, or be
 * replaced by a shader-filled copy of a kept original. The original must be set, by the
 * two-argument constructor or setOriginalDrawable, before resetDrawableSticker or setShader runs.
 * Drawing, sizing and filter methods all dereference the working drawable, so it must be set
 * first.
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

import com.sellevel.anim.R;

import java.io.IOException;
import java.io.InputStream;

public class ShapeSticker extends Sticker {
    private int[] shapePathStrings = {
            R.string.heart_shape,
            R.string.circle_shape,
            R.string.triangle_shape,
            R.string.square_shape,
            R.string.flower_shape,
            R.string.star_shape,
            R.string._shape
    };
    private Context context;
    private Drawable drawable;
    private Drawable originalDrawable;
    /**
     * Spans from the origin to the drawable's intrinsic size; it is recomputed by the constructors
     * that take a drawable, by setDrawable and by a successful asset load.
     */
    private Rect realBounds;
    /**
     * Last colour filter settings, used only by getMode and getColor; clearColorFilter puts them
     * back to these defaults.
     */
    private PorterDuff.Mode mode;
    /**
     * Kept so setShader can apply it again to the drawable it builds.
     */
    private int alpha = 255;
    private int color = Color.WHITE;
    private String assetsPath;

    /**
     * Leaves the drawable null, so setDrawableFromAssets or setDrawable must run before any
     * drawing or sizing.
     */
    public ShapeSticker(Context context) {
        this.context = context;
    }

    /**
     * No context or original is stored, so setShader and resetDrawableSticker cannot work on a
     * sticker built this way.
     */
    public ShapeSticker(Drawable drawable) {
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public ShapeSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        // Keeps an independent mutated copy, so later filters and alpha on the working drawable
        // leave the original unchanged.
        this.originalDrawable = drawable.getConstantState().newDrawable().mutate();
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }


    public void setDrawableFromAssets(String pathString) {
        assetsPath = pathString;
        // A failed open gives null here; realBounds then keeps its previous value.
        drawable = getDrawableFromAssets(pathString);
        if (drawable != null) {
            realBounds = new Rect(0, 0, getWidth(), getHeight());
        }
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public Drawable getDrawableFromAssets(String path) {
        try {
            InputStream inputStream = context.getAssets().open(path);
            return BitmapDrawable.createFromStream(inputStream, null);
        } catch (IOException ignored) {
            // Any failure to open the asset shows up only as a null result.
            return null;
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    @Override
    public ShapeSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        return this;
    }

    public Drawable getOriginalDrawable() {
        // Returns a fresh mutated copy on each call, so callers can change it without touching the
        // stored original.
        return originalDrawable.getConstantState().newDrawable().mutate();
    }

    public void setOriginalDrawable(Drawable originalDrawable) {
        this.originalDrawable = originalDrawable.getConstantState().newDrawable().mutate();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring around the concat keeps this sticker's matrix from affecting
        // anything drawn later on the same canvas.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    public void resetDrawableSticker() {
        // Discards shader results and any filter or alpha on the working drawable; the alpha and
        // color fields keep their values.
        drawable = getOriginalDrawable();
    }

    @NonNull
    @Override
    public ShapeSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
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
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @NonNull
    public ShapeSticker setColorFilter(int color, PorterDuff.Mode mode) {
        this.mode = mode;
        this.color = color;
        drawable.setColorFilter(color, mode);
        return this;
    }

    public ShapeSticker setTint(@ColorInt int color) {
        // The tint goes onto the wrapper from DrawableCompat.wrap; the fields read by getColor and
        // getMode are not updated.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return this;
    }

    public void setShader(Shader shader) {
        // Starting from a copy of the original means repeated calls don't stack earlier shaders,
        // filters or tints.
        Bitmap bitmap = (StickerUtils.getDrawableToBitmap(getOriginalDrawable()));
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setColor(Color.BLACK);
        // SRC_ATOP paints the shader only where the bitmap already has pixels, which fills the
        // shape's silhouette and keeps its transparency.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The new drawable gets the stored alpha; realBounds is not recomputed, so it draws in the
        // bounds of the drawable it replaces.
        drawable.setAlpha(alpha);
        this.drawable = drawable;
    }

    @NonNull
    public ShapeSticker clearColorFilter() {
        drawable.clearColorFilter();
        mode = null;
        color = Color.WHITE;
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

    public void setMask(Bitmap mask) {
    }
}
