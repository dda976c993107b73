/*
 * A frame layout that stacks full-size cards and tracks which one is being handled. addCard
 * attaches a touch listener that makes the touched card the handled one before passing the event
 * on. removeAll detaches every child and clears the handled card, and reset hides the handled
 * card's border.
 */
package com.sellevel.anim.utils.mystickerview.collageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The photo layer under the stickers: holds cards, remembers the one last touched, and reports
 * touches, additions and removals.
 */
public class CollageView extends FrameLayout {

    private OnCardTouchListener onCardTouchListener;
    private CardView handlingCardView;

    public interface OnCardTouchListener {
        void onCardTouch(View v, MotionEvent event);

        void onCardAdded(CardView v);

        void onCardRemoved(CardView v);
    }

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCardTouchListener(OnCardTouchListener listener) {
        onCardTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addCard(final CardView cardView) {
        addView(cardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A new card counts as handled straight away, before any touch.
        handlingCardView = cardView;
        cardView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handlingCardView = cardView;
                if (onCardTouchListener != null) onCardTouchListener.onCardTouch(v, event);
                // Consuming every event keeps touches from reaching the cards underneath.
                return true;
            }
        });
        // The listener hears about the card only after it is attached and set as handled.
        if (onCardTouchListener != null) onCardTouchListener.onCardAdded(cardView);
    }

    public CardView getHandlingCardView() {
        return handlingCardView;
    }

    public boolean hasCards() {
        return getChildCount() > 0;
    }

    public void refreshViews() {
        invalidate();
    }

    public void removeAll() {
        // Going backwards keeps the remaining indices valid as children are removed; children that
        // are not cards are removed without a callback.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            removeViewAt(i);
            if (child instanceof CardView && onCardTouchListener != null) {
                onCardTouchListener.onCardRemoved((CardView) child);
            }
        }
        handlingCardView = null;
    }

    /** Hides the selection border before the layer is saved. */
    public void reset() {
        if (handlingCardView != null) handlingCardView.setShowBorder(false);
    }
}
