/*
 * Holds the intent-extra key and value that tell the eraser screen who opened it, and helpers that
 * turn a picked content uri into a file path or a bitmap sized for the screen. getBitmapFromUri
 * decodes the full image and then hands it to ImageUtils for scaling.
 */
package com.sellevel.anim.remove_bg.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shared keys and helpers of the remove-background screens: the extra that tells the eraser who
 * opened it, and the decoding of a picked image.
 */
public class Constants {
    public static final String KEY_OPEN_FROM = "open_from";
    public static final String VALUE_OPEN_FROM_REMOVE_BG = "remove_bg";

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, giving 26;
        // ImageUtils.dpToPx truncates instead.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The file path of a media uri, or the uri's own path when the media store does not know it. */
    public static String convertMediaUriToPath(Context context, Uri uri) {
        // A query failure, a missing row or a null column all fall through to the uri's own path
        // component.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    /** Decodes the image at uri and fits it inside width x height, keeping its aspect ratio. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, int width, int height)
            throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Decoded at full size; the stream is closed before the resize.
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot read; turning that into IOException gives
        // callers one failure to handle.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return ImageUtils.getBitmapResize(context, bitmap, width, height);
    }
}
