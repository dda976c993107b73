/*
 * Binds StatusView to one fixed set of three layouts, passing the complete, error and loading
 * layout resources in that order from every constructor. The four constructors follow the standard
 * View constructor signatures, so the view can be built in code or inflated from XML with
 * attributes, a default style attribute and a default style resource.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.content.Context;
import android.util.AttributeSet;

import com.sellevel.anim.R;

/**
 * Status view with loading/error/complete layouts
 *
 */

public class ConnectionStatusView extends StatusView {

    public ConnectionStatusView(Context context) {
        super(context, R.layout.sv_layout_complete, R.layout.sv_layout_error, R.layout.sv_layout_loading);
    }

    public ConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.sv_layout_complete, R.layout.sv_layout_error, R.layout.sv_layout_loading);
    }

    public ConnectionStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.sv_layout_complete, R.layout.sv_layout_error, R.layout.sv_layout_loading);
    }

    public ConnectionStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes, R.layout.sv_layout_complete, R.layout.sv_layout_error, R.layout.sv_layout_loading);
    }

}
