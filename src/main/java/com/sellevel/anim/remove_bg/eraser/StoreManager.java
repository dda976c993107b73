/*
 * Each image has a fixed file name in the cache directory. The setters go through one store
 * helper, and reading decodes a new Bitmap from that file on every call.
 */
package com.sellevel.anim.remove_bg.eraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the images of the current remove-background session as PNG files in the cache dir, so
 * the screens and the cut-out task can reach them; setting null deletes the file.
 */
public class StoreManager {
    private static final String ORIGINAL = "remove_bg_original.png";
    private static final String CROPPED = "remove_bg_cropped.png";
    private static final String CROPPED_MASK = "remove_bg_cropped_mask.png";

    public static void setCurrentOriginalBitmap(Context context, Bitmap bitmap) throws IOException {
        store(context, ORIGINAL, bitmap);
    }

    public static Bitmap getCurrentOriginalBitmap(Context context) {
        // A missing file raises FileNotFoundException, which is an IOException, so the getter
        // returns null when nothing was stored or the file was deleted.
        try (FileInputStream in = new FileInputStream(new File(context.getCacheDir(), ORIGINAL))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static void setCurrentCropedBitmap(Context context, Bitmap bitmap) throws IOException {
        store(context, CROPPED, bitmap);
    }

    public static void setCurrentCroppedMaskBitmap(Context context, Bitmap bitmap) throws IOException {
        store(context, CROPPED_MASK, bitmap);
    }

    private static void store(Context context, String name, Bitmap bitmap) throws IOException {
        // Writing replaces any earlier file of the same name, because FileOutputStream truncates
        // it.
        File file = new File(context.getCacheDir(), name);
        if (bitmap == null) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored and the transparency of cut-outs and
            // masks is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
