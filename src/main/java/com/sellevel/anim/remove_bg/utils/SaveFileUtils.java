/*
 * Saves a bitmap as a PNG in app-private storage and gives back its File.
 */
package com.sellevel.anim.remove_bg.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes the remove-background results. */
public class SaveFileUtils {

    /**
     * Writes bitmap as a PNG (keeping its transparency) named name.png into folder under the app's
     * files dir, "remove_bg" when folder is null, and returns the file.
     */
    public static File saveBitmapFileRemove(Context context, Bitmap bitmap, String name, String folder) {
        File dir = new File(context.getFilesDir(), folder == null ? "remove_bg" : folder);
        // mkdirs creates missing parents; its result is not checked, so a failed creation surfaces
        // as the write error below.
        dir.mkdirs();
        // An existing file of the same name is overwritten.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect, and alpha is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Errors are printed, not thrown; the same File is returned either way.
            e.printStackTrace();
        }
        return file;
    }
}
