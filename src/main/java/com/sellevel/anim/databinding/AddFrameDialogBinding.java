/*
 * Holds the two required views of add_frame_dialog, which bind finds once. inflate inflates the
 * layout unattached and passes the root to bind. bind builds the binding or throws, naming the
 * first missing id.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of add_frame_dialog: the frame grid and the area that closes the sheet.
 */
public final class AddFrameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFrame;

  /**
   * Typed as a plain View, so any view class under the id scroll is accepted.
   */
  @NonNull
  public final View scroll;

  /**
   * Private, so only bind creates instances, and only with both views found.
   */
  private AddFrameDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFrame,
      @NonNull View scroll) {
    this.rootView = rootView;
    this.rvFrame = rvFrame;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.add_frame_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFrameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // rv_frame is checked before scroll, so it is the one named when both are absent.
    missingId: {
      id = R.id.rv_frame;
      RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.scroll;
      View scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both lookups pass.
      return new AddFrameDialogBinding((LinearLayout) rootView, rvFrame, scroll);
    }
    // The message gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
