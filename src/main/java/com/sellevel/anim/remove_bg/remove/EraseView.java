/*
 * Edits a private ARGB_8888 copy of the picture through a Canvas bound to it. onTouchEvent checks
 * the mode and then draws brush strokes, runs the flood-fill erase or builds the lasso path, and
 * onDraw lays a red preview of the brush or path on top. Each touch down pushes a full pixel
 * snapshot onto undo and clears redo, and step moves snapshots between the two lists.
 * setImageBitmap must come before any editing, since bitmap and canvas stay null until then and
 * onTouchEvent passes touches on while bitmap is null.
 */
package com.sellevel.anim.remove_bg.remove;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.sellevel.anim.remove_bg.activities.EraserActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Shows the cut-out and edits it by touch. Modes: 0 zoom (touches go to the parent), 1 erase with
 * a round brush, 2 auto (erases the touched colour and the connected pixels within the threshold),
 * 3 lasso (cuts inside or outside the drawn shape), 4 restore (paints the original back through
 * EraserActivity.patternBMPshader). The brush works offset pixels above the finger. Every touch is
 * one step of undo/redo; undo keeps the last MAX_UNDO of them, as each holds a copy of every pixel.
 */
public class EraseView extends AppCompatImageView {

    /**
     * Told after setImageBitmap, after each undo or redo step and at the end of each touch whether
     * each list holds a snapshot; the colour is white when it does and gray when it is empty.
     */
    public interface UndoRedoListener {
        void enableUndo(boolean isActive, int color);

        void enableRedo(boolean isActive, int color);
    }

    /**
     * onAction gets 0 at touch down and 1 at touch up or cancel, and onActionCompleted then gets
     * the number of undo entries.
     */
    public interface ActionListener {
        void onActionCompleted(int shapeCount);

        void onAction(int tag);
    }

    private Bitmap bitmap;
    private Canvas canvas;
    private int MODE = 0;
    private int offset = 0;
    private int radius = 20;
    private int threshold = 30;
    /**
     * Off by default, so editing stays off until enableTouchClear(true); until then every touch
     * goes to the parent, as in zoom mode.
     */
    private boolean touchClear = false;
    /**
     * Read only when a lasso closes: true clears inside the shape, false clears everything outside
     * it.
     */
    private boolean insideCut = true;
    private static final int MAX_UNDO = 10;
    /**
     * Each entry is a full getPixels array of width times height ints, oldest first; for a 1000 x
     * 1000 picture one entry is 4 MB.
     */
    private final ArrayList<int[]> undo = new ArrayList<>();
    /**
     * Filled only by undoChange and emptied at every new touch down, so redo works only right
     * after undo.
     */
    private final ArrayList<int[]> redo = new ArrayList<>();
    /**
     * Touch points, after offset, of the current auto-erase stroke, kept so updateThreshHold can
     * replay them; cleared at each touch down and by undo and redo.
     */
    private final ArrayList<float[]> autoPoints = new ArrayList<>();
    /**
     * The lasso outline: started at touch down, extended on each move and closed at touch up, and
     * also drawn as the preview while touching.
     */
    private final Path path = new Path();
    /**
     * Previous touch point after offset; it starts the next brush segment and centres the circle
     * preview.
     */
    private float lastX;
    private float lastY;
    /**
     * True between down and up or cancel, and onDraw draws a preview only then.
     */
    private boolean touching;
    /**
     * Reused for every stroke, so its style, width, shader and xfermode are set again before each
     * draw.
     */
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;

    public EraseView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setStrokeWidth(3);
        previewPaint.setColor(Color.RED);
    }

    /** Works on its own mutable copy, so the caller may recycle bm. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        // A mutable ARGB_8888 copy is what lets the Canvas draw on it and setPixels write to it,
        // and its alpha channel holds the cleared pixels.
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        // Without a density the bitmap is drawn pixel for pixel, not scaled for the screen
        // density.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        canvas = new Canvas(bitmap);
        // Snapshots of the previous picture may have another size and must not be restored onto
        // this one.
        undo.clear();
        redo.clear();
        super.setImageBitmap(bitmap);
        notifyUndoRedo();
    }

    public Bitmap getFinalBitmap() {
        // Returns a copy, so later edits don't change the result; it is null before any image is
        // set.
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setMODE(int mode) {
        MODE = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void enableTouchClear(boolean enable) {
        touchClear = enable;
    }

    public void enableInsideCut(boolean inside) {
        insideCut = inside;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** Redoes the last auto erase with the current threshold. */
    public void updateThreshHold() {
        // Runs only while an auto stroke is the latest change: undo's last entry is then the
        // picture from just before that stroke's touch down.
        if (MODE != 2 || autoPoints.isEmpty() || undo.isEmpty()) {
            return;
        }
        // Going back to the picture from before the stroke lets a smaller threshold bring back
        // pixels the old one cleared; the undo entry stays, so the stroke is still one undo step.
        restore(undo.get(undo.size() - 1));
        // Replays the points in order, so each one sees the colours left by the points before it.
        for (float[] p : autoPoints) {
            autoErase(p[0], p[1]);
        }
        invalidate();
    }

    public void undoChange() {
        step(undo, redo);
    }

    public void redoChange() {
        step(redo, undo);
    }

    /** Restores the last picture of from, keeping the current one in to. */
    private void step(ArrayList<int[]> from, ArrayList<int[]> to) {
        if (from.isEmpty()) {
            return;
        }
        // The current picture goes onto the other list first, so the step can be reversed; undo
        // with 3 entries in undo and 0 in redo leaves 2 and 1.
        to.add(snapshot());
        restore(from.remove(from.size() - 1));
        // Points of an earlier auto stroke no longer match the restored picture, so
        // updateThreshHold must not replay them.
        autoPoints.clear();
        notifyUndoRedo();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In zoom mode, with editing off or with no image, the event goes to the image view's own
        // handling and nothing is drawn.
        if (!touchClear || MODE == 0 || bitmap == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        // With offset 100, a touch at y 300 edits y 200.
        float y = event.getY() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // The snapshot is taken before anything of this touch is drawn, so undo returns to
                // the picture as it was at the down.
                undo.add(snapshot());
                // The oldest entry goes first: with MAX_UNDO at 10, the 11th touch drops the
                // picture saved by the first.
                if (undo.size() > MAX_UNDO) {
                    undo.remove(0);
                }
                // A new change makes the redo history stale, so it is cleared.
                redo.clear();
                autoPoints.clear();
                path.reset();
                path.moveTo(x, y);
                if (actionListener != null) {
                    actionListener.onAction(0);
                }
                if (MODE == 1 || MODE == 4) {
                    // A dot at the down point makes a tap without moving still erase or restore a
                    // disc of that radius.
                    brushPaint.setStyle(Paint.Style.FILL);
                    setBrush();
                    canvas.drawCircle(x, y, radius, brushPaint);
                } else if (MODE == 2) {
                    autoPoints.add(new float[]{x, y});
                    autoErase(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (MODE == 1 || MODE == 4) {
                    brushPaint.setStyle(Paint.Style.STROKE);
                    // The stroke width is the diameter, and with round caps each segment from the
                    // last point matches the dot drawn at the down.
                    brushPaint.setStrokeWidth(radius * 2);
                    setBrush();
                    canvas.drawLine(lastX, lastY, x, y, brushPaint);
                } else if (MODE == 2) {
                    autoPoints.add(new float[]{x, y});
                    autoErase(x, y);
                } else if (MODE == 3) {
                    path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // The lasso is cut only at the end of the touch; until then path is only a
                // preview.
                if (MODE == 3) {
                    path.lineTo(x, y);
                    path.close();
                    // INVERSE_WINDING fills everything outside the closed shape, so the outside is
                    // cleared instead of the inside.
                    path.setFillType(insideCut ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
                    brushPaint.setStyle(Paint.Style.FILL);
                    brushPaint.setShader(null);
                    brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    canvas.drawPath(path, brushPaint);
                    path.reset();
                }
                // The undo button updates only at the end of a touch, although the snapshot was
                // pushed at the down.
                notifyUndoRedo();
                if (actionListener != null) {
                    actionListener.onAction(1);
                    actionListener.onActionCompleted(undo.size());
                }
                break;
        }
        // Stored for every action, so a move draws its line from the previous event's point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // The preview is drawn on the view's canvas, not on the bitmap, so it never becomes part
        // of the picture.
        if (touching && MODE == 3) {
            c.drawPath(path, previewPaint);
        } else if (touching && MODE != 0) {
            c.drawCircle(lastX, lastY, radius, previewPaint);
        }
    }

    /** Erase clears; restore paints the original from the pattern shader. */
    private void setBrush() {
        if (MODE == 4) {
            brushPaint.setShader(EraserActivity.patternBMPshader);
            // SRC with the pattern shader writes the shader's pixels, alpha included, over
            // whatever is under the brush.
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            brushPaint.setShader(null);
            // CLEAR makes the covered pixels fully transparent whatever the paint colour.
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    /** Clears the pixels connected to (x, y) whose colour is within threshold of the touched one. */
    private void autoErase(float x, float y) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Casting truncates the coordinates; a point that lands above or left of the bitmap after
        // offset fails the bounds check and returns.
        int px = (int) x;
        int py = (int) y;
        if (px < 0 || py < 0 || px >= w || py >= h) {
            return;
        }
        // Works on a full array copy and writes it back once through restore, instead of setting
        // pixels one by one.
        int[] pixels = snapshot();
        int target = pixels[py * w + px];
        // Touching an already cleared pixel erases nothing.
        if (Color.alpha(target) == 0) {
            return;
        }
        // A pixel can be queued by several neighbours, and seen makes sure each one is tested only
        // once.
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(py * w + px);
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (seen[i]) {
                continue;
            }
            seen[i] = true;
            int c = pixels[i];
            // A pixel is kept if any channel differs from the touched colour by more than
            // threshold: with threshold 30 and a target red of 200, red 169 or 231 stops the fill
            // while 170 to 230 pass. Alpha matters only when it is zero.
            if (Color.alpha(c) == 0 || Math.abs(Color.red(c) - Color.red(target)) > threshold
                    || Math.abs(Color.green(c) - Color.green(target)) > threshold
                    || Math.abs(Color.blue(c) - Color.blue(target)) > threshold) {
                continue;
            }
            // Only cleared pixels spread the fill, so it stays within one connected region of
            // similar colour.
            pixels[i] = Color.TRANSPARENT;
            // Four-way neighbours: the cx checks stop i-1 and i+1 from wrapping onto the previous
            // or next row, and the index checks stop at the first and last rows.
            int cx = i % w;
            if (cx > 0) queue.add(i - 1);
            if (cx < w - 1) queue.add(i + 1);
            if (i >= w) queue.add(i - w);
            if (i < w * (h - 1)) queue.add(i + w);
        }
        restore(pixels);
    }

    private int[] snapshot() {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private void restore(int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    private void notifyUndoRedo() {
        if (undoRedoListener != null) {
            undoRedoListener.enableUndo(!undo.isEmpty(), undo.isEmpty() ? Color.GRAY : Color.WHITE);
            undoRedoListener.enableRedo(!redo.isEmpty(), redo.isEmpty() ? Color.GRAY : Color.WHITE);
        }
    }
}
