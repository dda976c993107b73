/*
 * An image view card whose border, fit and lock settings the collage layer reads and changes.
 */
package com.sellevel.anim.utils.mystickerview.collageview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One photo card of the collage layer.
 */
public class CardView extends AppCompatImageView {
    private boolean showBorder;
    private boolean fitScreen;
    private boolean cardLocked;

    public CardView(Context context) {
        super(context);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setFitScreen(boolean fitScreen) {
        this.fitScreen = fitScreen;
        // FIT_CENTER scales the whole image into the card and keeps its proportions; CENTER keeps
        // the image at its own size and crops it if it is larger.
        setScaleType(fitScreen ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }

    public boolean isCardLocked() {
        return cardLocked;
    }

    public void setCardLock(boolean cardLocked) {
        this.cardLocked = cardLocked;
    }
}
