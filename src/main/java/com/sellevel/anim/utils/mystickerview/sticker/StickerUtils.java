/*
 * Two sticker helpers: one paints a drawable into a fresh ARGB_8888 bitmap sized to it, the other
 * turns dp into whole pixels.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerUtils {

    /** Draws the drawable at its intrinsic size into a new mutable bitmap. */
    public static Bitmap getDrawableToBitmap(Drawable drawable) {
        // Drawables without an intrinsic size report -1 or 0; the floor of 1 keeps createBitmap
        // from rejecting that and yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int convertDpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
