/*
 * Holds the picked image's uri, a rewid string and a sticker bitmap as static fields that screens
 * share.
 */
package com.sellevel.anim.remove_bg.remove;

import android.graphics.Bitmap;

/** Import state shared by the remove-background screens; the eraser clears it once an image is in. */
public class ConstantsApp {
    public static String rewid = "";
    public static String uri = "";
    public static Bitmap bitmapSticker;
}
