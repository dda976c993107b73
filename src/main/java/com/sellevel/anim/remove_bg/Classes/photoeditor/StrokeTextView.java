/*
 * Draws the text twice when strokeWidth is positive: first as a stroked outline in strokeColor,
 * then in the normal colours on top, so the outline shows only around the glyphs.
 */
package com.sellevel.anim.remove_bg.Classes.photoeditor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that draws an outline of strokeWidth in strokeColor under its text. */
public class StrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 0;
    private boolean drawingStroke;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 0 or less skips the outline pass entirely and only the normal draw runs.
        if (strokeWidth > 0) {
            // The colours are kept as a ColorStateList rather than a single int, so restoring them
            // brings back any state-dependent text colours.
            ColorStateList colors = getTextColors();
            drawingStroke = true;
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // The style must go back to FILL before the second pass, or the normal text would also
            // be drawn as an outline.
            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(colors);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }

    /** Switching the colour for the outline must not schedule another draw. */
    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
