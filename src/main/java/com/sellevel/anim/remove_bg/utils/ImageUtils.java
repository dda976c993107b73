/*
 * Bitmap helpers for sizing and compositing: tiling a drawable, fitting an image into a box, and
 * cutting an image by another's alpha. None of them changes its inputs' pixels, and
 * getBitmapResize only passes through to resizeBitmap.
 */
package com.sellevel.anim.remove_bg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/** Bitmap helpers of the eraser and the remove-background screen. */
public class ImageUtils {

    public static int dpToPx(Context context, float dp) {
        // Truncates toward zero, so 10 dp at density 2.625 gives 26 and 0.3 dp at density 1 gives
        // 0.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** A width x height bitmap tiled with the drawable resId (the checkered backgrounds). */
    public static Bitmap getTiledBitmap(Context context, int resId, int width, int height) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), resId);
        // createBitmap rejects zero sizes, so a 0 x 0 request becomes 1 x 1.
        Bitmap out = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // REPEAT on both axes starts the tile at the top-left and repeats it over the whole rect.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(out).drawRect(0, 0, out.getWidth(), out.getHeight(), paint);
        return out;
    }

    /** bitmap scaled to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap getBitmapResize(Context context, Bitmap bitmap, int width, int height) {
        return resizeBitmap(bitmap, width, height);
    }

    /** bitmap scaled up or down to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // The smaller ratio makes both sides fit: 400x200 into 100x100 gives scale 0.25 and
        // 100x50, and 50x50 into 200x100 gives scale 2 and 100x100.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        // At least 1, so a very thin image does not round to a zero side.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * bitmap at width x height with the pixels painted in map (any alpha) taken out; an empty map
     * keeps the whole image.
     */
    public static Bitmap getMask(Context context, Bitmap bitmap, Bitmap map, int width, int height) {
        // The image is stretched to exactly width x height, not fitted; copy makes it mutable for
        // setPixels.
        Bitmap out = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        int[] mapPixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        // Unfiltered scaling copies the nearest map pixel, so smoothing cannot spread painted
        // alpha onto neighbouring pixels, where any alpha would count.
        Bitmap.createScaledBitmap(map, width, height, false).getPixels(mapPixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // >>> 24 takes the alpha byte without sign; any alpha above 0 makes the output pixel
            // fully transparent black.
            if ((mapPixels[i] >>> 24) != 0) {
                pixels[i] = 0;
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** The original's colours where the edited bitmap is opaque: the edit's alpha over full colour. */
    public static Bitmap bitmapmasking(Bitmap original, Bitmap mask) {
        Bitmap out = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The original is stretched to the mask's size so the pixels line up.
        canvas.drawBitmap(Bitmap.createScaledBitmap(original, mask.getWidth(), mask.getHeight(), true), 0, 0, null);
        Paint paint = new Paint();
        // DST_IN keeps the original already drawn and multiplies its alpha by the mask's,
        // discarding the mask's colours.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        return out;
    }
}
