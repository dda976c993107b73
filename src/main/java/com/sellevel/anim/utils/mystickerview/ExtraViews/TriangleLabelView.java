/*
 * A plain text view used for the editor's corner label.
 */
package com.sellevel.anim.utils.mystickerview.ExtraViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Corner label of the editor; shows a count as its secondary text.
 */
public class TriangleLabelView extends AppCompatTextView {

    public TriangleLabelView(Context context) {
        super(context);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the view's only text; there is no separate second line of text.
     */
    public void setSecondaryText(String text) {
        setText(text);
    }
}
