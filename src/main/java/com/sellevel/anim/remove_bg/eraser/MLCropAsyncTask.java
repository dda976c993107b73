/*
 * Runs the segmentation on AsyncTask's worker thread and turns the per-pixel confidence into a
 * cut-out and a mask in one pass over the pixels. It hands both to the listener, and then
 * onPostExecute hides the progress bar on the UI thread.
 */
package com.sellevel.anim.remove_bg.eraser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Cuts the person out of the session's original image (StoreManager) with the person segmenter.
 * The listener runs on the worker thread with the cut-out (the original's size, transparent where
 * no person is; fully transparent when none is found), the mask (white on the person) and the
 * left and top of the person's bounds; both bitmaps are null when there is no image.
 */
public class MLCropAsyncTask extends AsyncTask<Void, Void, Void> {

    public interface OnCropListener {
        void onCropped(Bitmap cutout, Bitmap mask, int left, int top);
    }

    private final OnCropListener listener;
    private final Activity activity;
    private final ProgressBar progressBar;

    public MLCropAsyncTask(OnCropListener listener, Activity activity, ProgressBar progressBar) {
        this.listener = listener;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Bitmap original = StoreManager.getCurrentOriginalBitmap(activity);
        if (original == null) {
            listener.onCropped(null, null, 0, 0);
            return null;
        }
        int w = original.getWidth();
        int h = original.getHeight();
        // confidence is read with the same row-major index as pixels, so it must hold at least w*h
        // values.
        float[] confidence = PersonSegmenter.segment(original);
        int[] pixels = new int[w * h];
        int[] maskPixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        // left and top start one past the last column and row. Any kept pixel lowers them, so they
        // stay at w and h only when nothing is kept.
        int left = w, top = h;
        for (int i = 0; i < pixels.length; i++) {
            // A pixel is kept at confidence 0.5 or more. Elsewhere maskPixels stays 0, which is
            // transparent, because new int arrays are zero-filled.
            if (confidence[i] < 0.5f) {
                pixels[i] = Color.TRANSPARENT;
            } else {
                maskPixels[i] = Color.WHITE;
                // Index to coordinates: with w = 100, i = 250 is column 50, row 2.
                left = Math.min(left, i % w);
                top = Math.min(top, i / w);
            }
        }
        Bitmap cutout = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        Bitmap mask = Bitmap.createBitmap(maskPixels, w, h, Bitmap.Config.ARGB_8888);
        listener.onCropped(cutout, mask, left == w ? 0 : left, top == h ? 0 : top);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        progressBar.setProgress(100);
        progressBar.setVisibility(View.GONE);
    }
}
