/*
 * Callback that receives a list of bitmaps through onBitmapRecived.
 */
package com.sellevel.anim.callback;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface OnBitmapListCreated {
    void onBitmapRecived(ArrayList<Bitmap> arrayList);
}
