/*
 * Draws a translucent dashed grid of numColumns by numRows cells over its own bounds and lets
 * every touch fall through to the views below. Cell sizes come from integer division of the
 * current width and height. They are recomputed whenever either count or the view size changes,
 * while counts below 1 leave the previous sizes in place.
 */
package com.sellevel.anim.utils.mystickerview.ExtraViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PixelGridView extends View {
    private int numColumns, numRows;
    private int cellWidth, cellHeight;

    private Paint blackPaint = new Paint();
    private Paint whitePaint = new Paint();
    /**
     * Cell edge in pixels used for the starting counts: a 1080 x 2340 screen starts at 10 columns
     * and 23 rows.
     */
    private int boxSize = 100;
    public PixelGridView(Context context) {
        this(context, null);
    }

    public PixelGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each line is drawn twice, a half-transparent black stroke under a half-transparent white
        // dash of 10 px on and 20 px off, so it shows on both light and dark content.
        blackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        blackPaint.setAlpha(128);

        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAlpha(128);
        whitePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));


        setNumColumns(context.getResources().getDisplayMetrics().widthPixels / boxSize);
        setNumRows(context.getResources().getDisplayMetrics().heightPixels / boxSize);
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public int getNumColumns() {
        return numColumns;
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }

    public int getNumRows() {
        return numRows;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateDimensions();
    }

    private void calculateDimensions() {
        // Guards the divisions below against zero.
        if (numColumns < 1 || numRows < 1) {
            return;
        }
        // Integer division puts the remainder in the last cell: 1075 px over 10 columns gives 107
        // px cells and a last cell of 112 px.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        if (numColumns == 0 || numRows == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // Indexes run from 1 to one below the count, so the outer edges get no lines and n columns
        // take n - 1 lines.
        for (int i = 1; i < numColumns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, height, blackPaint);
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, height, whitePaint);
        }
        for (int i = 1; i < numRows; i++) {
            canvas.drawLine(0, i * cellHeight, width, i * cellHeight, blackPaint);
            canvas.drawLine(0, i * cellHeight, width, i * cellHeight, whitePaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Returning false declines the gesture, so touches reach the views beneath the grid.
        return false;
    }

}
