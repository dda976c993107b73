/*
 * Builds 4x5 colour-matrix filters from a single slider value each, for a caller to set on a paint
 * or view. Each matrix row gives one output channel as a weighted sum of red, green, blue and
 * alpha plus a constant in 0..255 units, and the alpha row always passes alpha through unchanged.
 */
package com.sellevel.anim.remove_bg.utils;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** Colour filters for the adjustment seek bars; each value runs from -100 to 100, 0 leaves the image. */
public class ColorFilterGenerator {

    public static ColorFilter adjustBrightness(int value) {
        // Adds the same amount to red, green and blue: value 100 adds 150, value -100 subtracts
        // 150, and the filter clamps results to 0..255.
        float v = value * 1.5f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, v,
                0, 1, 0, 0, v,
                0, 0, 1, 0, v,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter adjustContrast(int value) {
        // Scales around mid-grey 128: value 100 gives scale 2 and t = -128, so 128 stays 128 while
        // 64 becomes 0; value -100 gives scale 0 and t = 128, turning every pixel grey.
        float scale = (value + 100) / 100f;
        float t = 128f * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, t,
                0, scale, 0, 0, t,
                0, 0, scale, 0, t,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 (greyscale) at value -100, 1 at 0 and 2 at 100.
        matrix.setSaturation((value + 100) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    public static ColorFilter adjustExposure(int value) {
        // Multiplies the colour channels in doublings: value 100 doubles each, -100 halves each.
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the hue by value * 1.8 degrees, keeping the luminance. */
    public static ColorFilter adjustHue(int value) {
        // Value 100 turns the hue by 180 degrees.
        double angle = Math.toRadians(value * 1.8);
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        // Each coefficient is weight plus a cos part plus a sin part, so at value 0 (cos 1, sin 0)
        // the matrix is the identity.
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + c * (1 - lr) + s * (-lr), lg + c * (-lg) + s * (-lg), lb + c * (-lb) + s * (1 - lb), 0, 0,
                lr + c * (-lr) + s * 0.143f, lg + c * (1 - lg) + s * 0.140f, lb + c * (-lb) + s * (-0.283f), 0, 0,
                lr + c * (-lr) + s * (-(1 - lr)), lg + c * (-lg) + s * lg, lb + c * (1 - lb) + s * lb, 0, 0,
                0, 0, 0, 1, 0});
    }
}
