/*
 * Drags and pinch-scales whatever view it is set on by changing that view's translation and scale.
 * One-finger moves are measured in raw screen coordinates, because the view's own coordinates
 * shift as it moves; the pinch distance is taken in view coordinates and multiplied by the current
 * scale so it is in screen pixels too. The last position and span are carried between events in
 * fields, so one listener serves one view.
 */
package com.sellevel.anim.remove_bg.remove;

import android.view.MotionEvent;
import android.view.View;

/** Moves the touched view with one finger and scales it with two (zoom mode). */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float lastSpan;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // getX is in the view's unscaled coordinates, so multiplying by the scale gives
                // the start span in screen pixels.
                lastSpan = span(event) * view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down: pointer 1 when pointer 0 lifts, otherwise pointer 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                // getRawX belongs to pointer 0, so the view-local gap to the kept finger, scaled
                // to screen pixels, is added to give that finger's raw position; the next
                // one-finger move then starts from it without a jump.
                lastX = event.getRawX() + (event.getX(keep) - event.getX(0)) * view.getScaleX();
                lastY = event.getRawY() + (event.getY(keep) - event.getY(0)) * view.getScaleY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event) * view.getScaleX();
                    if (lastSpan > 0) {
                        // The new scale is the old one times the change in span, kept within
                        // 0.5..10; at scale 1, fingers 100 px apart moving to 150 px give 1.5, and
                        // at the next move the same fingers measure 100 local px times 1.5, so the
                        // scale holds.
                        float scale = Math.max(0.5f, Math.min(10f, view.getScaleX() * span / lastSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    lastSpan = span;
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Reports a click, since the listener consumes every event by returning true.
                view.performClick();
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        // Uses the first two pointers only.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
