// Stand-in for the ML person segmenter (an on-device ML model, not served in this build's
// registries): a plain deterministic cut-out. The colour of the top-left pixel is taken as the
// background; every pixel of (about) that colour that the image border reaches through such
// pixels is background, everything else is the person.
package com.sellevel.anim.remove_bg.eraser;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayDeque;

public class PersonSegmenter {
    private static final int TOLERANCE = 48;

    /** Per pixel (row by row) the confidence that it belongs to the person: 0 or 1. */
    public static float[] segment(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] confidence = new float[w * h];
        java.util.Arrays.fill(confidence, 1f);
        int background = pixels[0];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(x);
            queue.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            queue.add(y * w);
            queue.add(y * w + w - 1);
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (confidence[i] == 0f || !near(pixels[i], background)) {
                continue;
            }
            confidence[i] = 0f;
            int x = i % w;
            if (x > 0) queue.add(i - 1);
            if (x < w - 1) queue.add(i + 1);
            if (i >= w) queue.add(i - w);
            if (i < w * (h - 1)) queue.add(i + w);
        }
        return confidence;
    }

    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) <= TOLERANCE;
    }
}
