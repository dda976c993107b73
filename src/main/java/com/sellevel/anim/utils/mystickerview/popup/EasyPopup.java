/*
 * Wraps a wrap-content PopupWindow behind chained setters. Callers set the content layout and the
 * view listener, then call apply, then show the popup. The listener receives the inflated content
 * and this popup, so it can wire up buttons and dismiss the popup.
 */
package com.sellevel.anim.utils.mystickerview.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built step by step: content layout, animation, focus, and a listener that sets up
 * the content's views when apply() is called.
 */
public class EasyPopup {

    private final PopupWindow popupWindow =
            new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private OnViewListener onViewListener;

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        // Inflated with no parent, so the root's own size attributes are dropped and the window's
        // wrap-content size is used.
        popupWindow.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        // A transparent ColorDrawable background is set whether the flag is true or false.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        onViewListener = listener;
        return this;
    }

    public EasyPopup apply() {
        // Nothing is set up without both a listener and a content view, so apply must be called
        // after setContentView and setOnViewListener.
        if (onViewListener != null && popupWindow.getContentView() != null) {
            onViewListener.initViews(popupWindow.getContentView(), this);
        }
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
