/*
 * Holds one gradient definition, made of an angle in degrees, colors and stop positions, plus a
 * selection flag used by the picker. When it is asked for a given width and height, it turns the
 * angle into start and end points and builds a LinearGradient. It returns a REPEAT-tiled shader
 * when a ShapeDrawable resizes it and a CLAMP-tiled one for text.
 */
package com.sellevel.anim.utils.mystickerview.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class LinearGradientShader extends ShapeDrawable.ShaderFactory {
    private final int[] colors;
    private final double gradientAngle;
    private boolean isSelected;
    private final float[] positions;
    private final String TAG = "LinearGradientShader";

    public LinearGradientShader(
            Double d,
            int[] iArr,
            float[] fArr) {
        gradientAngle = d.doubleValue();
        colors = iArr;
        positions = fArr;
    }

    public void setSelected(boolean z) {
        isSelected = z;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Shader resize(int i, int i2) {
        // ShapeDrawable calls this with its new bounds size whenever the bounds change.
        return getShader(i, i2, Shader.TileMode.REPEAT);
    }

    /**
     * Runs at the gradient's angle like resize, but with CLAMP edges.
     */
    public Shader getTextShader(int i, int i2) {
        return getShader(i, i2, Shader.TileMode.CLAMP);
    }

    private Shader getShader(int i, int i2, Shader.TileMode tileMode) {
        float[] xy = getXY(i, i2);
        return new LinearGradient(
                xy[0],
                xy[1],
                xy[2],
                xy[3],
                colors,
                positions,
                tileMode);
    }

    // Start and end points of a gradient line along the diagonal length, shifted into the bounds for negative directions
    private float[] getXY(int i, int i2) {
        float f;
        float f2;
        // Example: a 100 by 100 area at 135 degrees gives a diagonal of about 141.4, so the x
        // offset is -100 and the y offset is 100. x is then shifted to run from 100 to 0, and y
        // runs from 0 to 100.
        double sqrt = Math.sqrt(i * i + i2 * i2);
        double radians = Math.toRadians(gradientAngle);
        double cos = Math.cos(radians);
        float f3 = (float) (cos * sqrt);
        double sin = Math.sin(radians);
        float f4 = (float) (sqrt * sin);
        if (f3 < 0.0f) {
            f = (float) i;
            f2 = f3 + f;
        } else {
            f = 0.0f;
            f2 = f3;
        }
        float f5 = 0.0f;
        if (f4 < 0.0f) {
            f5 = (float) i2;
            f4 += f5;
        }
        return new float[]{f, f5, f2, f4};
    }
}
