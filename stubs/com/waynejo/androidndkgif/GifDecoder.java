// Stand-in for com.waynejo.androidndkgif.GifDecoder (androidndkgif, a native GIF library that is
// not served). It decodes the GIF's frames with the JVM's image reader, which the Robolectric host
// has, and hands them out as Bitmaps.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class GifDecoder {

    private final List<Bitmap> frames = new ArrayList<>();

    /** Reads every frame of the GIF file; false when it cannot be read. */
    public boolean load(String path) {
        frames.clear();
        try (ImageInputStream input = ImageIO.createImageInputStream(new File(path))) {
            if (input == null) return false;
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(input);
            // Frame delays are not read, unlike the library, which also gives each frame's delay.
            int count = reader.getNumImages(true);
            for (int i = 0; i < count; i++) {
                BufferedImage image = reader.read(i);
                int w = image.getWidth(), h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                frames.add(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
            }
            reader.dispose();
            return count > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public int frameNum() {
        return frames.size();
    }

    public Bitmap frame(int index) {
        return frames.get(index);
    }
}
