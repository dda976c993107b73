/*
 * Keeps two stacks of text bindings: texts holds those on screen in the order added, and redoTexts
 * holds those taken off by undo. addText inflates an item, wires its handlers, adds it centred,
 * pushes it on texts and clears redoTexts; undo and redo move items between the two stacks. select
 * is the only place that sets selectedText, and every change calls it. The source ImageView is
 * added in the constructor, so it sits beneath all texts.
 */
package com.sellevel.anim.remove_bg.Classes.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellevel.anim.databinding.ViewPhotoEditorTextBinding;
import com.sellevel.anim.remove_bg.remove.MultiTouchListener;

import java.util.ArrayList;

/**
 * The edited picture: the source image with the texts laid over it. A text is moved and pinched
 * by touch, selected by a tap (border, close and zoom handles shown), removed with its close
 * handle and scaled by dragging its zoom handle. Undo takes back the last added text, redo puts
 * it back.
 */
public class PhotoEditorView extends FrameLayout {

    public interface OnTextSelectedListener {
        void onTextSelected(ViewPhotoEditorTextBinding text);
    }

    private final ImageView source;
    /**
     * Only texts in this list get their handles updated by select; the last entry is what undo
     * removes.
     */
    private final ArrayList<ViewPhotoEditorTextBinding> texts = new ArrayList<>();
    /**
     * Emptied by addText, so redo only restores items removed by undo since the last new text.
     */
    private final ArrayList<ViewPhotoEditorTextBinding> redoTexts = new ArrayList<>();
    private ViewPhotoEditorTextBinding selectedText;
    private OnTextSelectedListener onTextSelectedListener;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public ViewPhotoEditorTextBinding getSelectedText() {
        return selectedText;
    }

    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        onTextSelectedListener = listener;
    }

    public ViewPhotoEditorTextBinding addText(String text) {
        ViewPhotoEditorTextBinding item = ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.tvPhotoEditorText.setText(text);
        item.getRoot().setOnTouchListener(new MultiTouchListener());
        item.getRoot().setOnClickListener(v -> select(item));
        // Closing a text removes it from texts but does not add it to redoTexts, so undo and redo
        // cannot bring it back.
        item.imgPhotoEditorClose.setOnClickListener(v -> {
            removeView(item.getRoot());
            texts.remove(item);
            select(null);
        });
        item.imgPhotoEditorZoom.setOnTouchListener(new OnTouchListener() {
            private float lastX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    View root = item.getRoot();
                    // Dragging 200 pixels to the right adds 1 to the scale, for example 1.0 to
                    // 2.0; dragging left shrinks it, but never below 0.3.
                    float scale = Math.max(0.3f, root.getScaleX() + (event.getRawX() - lastX) / 200f);
                    root.setScaleX(scale);
                    root.setScaleY(scale);
                }
                // Updated on every event, including ACTION_DOWN, so the first move measures from
                // where the finger landed.
                lastX = event.getRawX();
                return true;
            }
        });
        ((LayoutParams) item.getRoot().getLayoutParams()).gravity = Gravity.CENTER;
        addView(item.getRoot());
        texts.add(item);
        redoTexts.clear();
        select(item);
        return item;
    }

    public boolean undo() {
        if (texts.isEmpty()) {
            return false;
        }
        ViewPhotoEditorTextBinding item = texts.remove(texts.size() - 1);
        removeView(item.getRoot());
        redoTexts.add(item);
        select(null);
        return true;
    }

    public boolean redo() {
        if (redoTexts.isEmpty()) {
            return false;
        }
        ViewPhotoEditorTextBinding item = redoTexts.remove(redoTexts.size() - 1);
        // The item keeps the layout params set in addText and the scale it had, so it returns
        // centred at that size.
        addView(item.getRoot());
        texts.add(item);
        select(item);
        return true;
    }

    /** The picture as it shows, without the selection border and handles. */
    public Bitmap getBitmap() {
        // Deselects before drawing and leaves the selection cleared after returning.
        select(null);
        // Uses the current view size, so the view must be laid out; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private void select(ViewPhotoEditorTextBinding item) {
        selectedText = item;
        for (ViewPhotoEditorTextBinding t : texts) {
            boolean selected = t == item;
            GradientDrawable border = new GradientDrawable();
            border.setStroke(selected ? 2 : 0, Color.WHITE);
            t.frmBorder.setBackground(selected ? border : null);
            t.imgPhotoEditorClose.setVisibility(selected ? VISIBLE : GONE);
            t.imgPhotoEditorZoom.setVisibility(selected ? VISIBLE : GONE);
        }
        // The listener is told only about a new selection, never about deselection to null.
        if (onTextSelectedListener != null && item != null) {
            onTextSelectedListener.onTextSelected(item);
        }
    }
}
