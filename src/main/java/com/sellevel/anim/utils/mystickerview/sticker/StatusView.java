/*
 * A frame layout built in code from three layout ids. Each constructor inflates the three layouts,
 * adds them as children, and then shows none of them.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a complete, an error and a loading layout and shows the one for its {@link Status};
 * IDLE shows none.
 */
public class StatusView extends FrameLayout {

    private View completeView;
    private View errorView;
    private View loadingView;

    public StatusView(Context context, int completeLayout, int errorLayout, int loadingLayout) {
        super(context);
        // Every constructor needs the layout ids and none takes only a context and attributes, so
        // this view is created in code rather than from XML.
        inflateLayouts(completeLayout, errorLayout, loadingLayout);
    }

    public StatusView(Context context, AttributeSet attrs, int completeLayout, int errorLayout, int loadingLayout) {
        super(context, attrs);
        inflateLayouts(completeLayout, errorLayout, loadingLayout);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int completeLayout, int errorLayout, int loadingLayout) {
        super(context, attrs, defStyleAttr);
        inflateLayouts(completeLayout, errorLayout, loadingLayout);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int completeLayout, int errorLayout, int loadingLayout) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayouts(completeLayout, errorLayout, loadingLayout);
    }

    private void inflateLayouts(int completeLayout, int errorLayout, int loadingLayout) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating against this view without attaching it lets each root get FrameLayout layout
        // params before addView.
        completeView = inflater.inflate(completeLayout, this, false);
        errorView = inflater.inflate(errorLayout, this, false);
        loadingView = inflater.inflate(loadingLayout, this, false);
        addView(completeView);
        addView(errorView);
        addView(loadingView);
        setStatus(Status.IDLE);
    }

    public void setStatus(Status status) {
        // All three visibilities are set on every call, so switching status never leaves the
        // previous view showing.
        completeView.setVisibility(status == Status.COMPLETE ? VISIBLE : GONE);
        errorView.setVisibility(status == Status.ERROR ? VISIBLE : GONE);
        loadingView.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
    }
}
