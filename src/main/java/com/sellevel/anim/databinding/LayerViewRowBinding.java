/*
 * Binds the layer_view_row layout. bind looks up six children below the LinearLayout root in a
 * fixed order and keeps them in final fields: one FrameLayout, two ImageViews and three TextViews.
 * relativeLayout is the LinearLayout root itself, cast rather than searched, so it and getRoot()
 * are one object. If any child is absent, bind throws a NullPointerException naming the first
 * missing id and returns no binding.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class LayerViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView dragHandleBtn;

  @NonNull
  public final TextView lockStickerBtn;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ImageView stickerDrawable;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView visibleStickerBtn;

  private LayerViewRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView dragHandleBtn, @NonNull TextView lockStickerBtn,
      @NonNull LinearLayout relativeLayout, @NonNull ImageView stickerDrawable,
      @NonNull TextView txtTitle, @NonNull TextView visibleStickerBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dragHandleBtn = dragHandleBtn;
    this.lockStickerBtn = lockStickerBtn;
    this.relativeLayout = relativeLayout;
    this.stickerDrawable = stickerDrawable;
    this.txtTitle = txtTitle;
    this.visibleStickerBtn = visibleStickerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; attachToParent true adds the root by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerViewRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is contentLayout, dragHandleBtn, lockStickerBtn, stickerDrawable, txtTitle,
      // visibleStickerBtn. For example, if txtTitle and contentLayout are both missing, the
      // message names contentLayout.
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dragHandleBtn;
      ImageView dragHandleBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleBtn == null) {
        break missingId;
      }

      id = R.id.lockStickerBtn;
      // This field is bound as a TextView, so the view with this id must be a TextView or a
      // subclass of it; anything else throws ClassCastException on assignment.
      TextView lockStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockStickerBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups and cannot produce null, so it has no break. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.stickerDrawable;
      ImageView stickerDrawable = ViewBindings.findChildViewById(rootView, id);
      if (stickerDrawable == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.visibleStickerBtn;
      TextView visibleStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (visibleStickerBtn == null) {
        break missingId;
      }

      return new LayerViewRowBinding((LinearLayout) rootView, contentLayout, dragHandleBtn,
          lockStickerBtn, relativeLayout, stickerDrawable, txtTitle, visibleStickerBtn);
    }
    // id holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
