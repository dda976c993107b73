/*
 * Wraps the sticker_dialog layout, a ConstraintLayout root with a RecyclerView and an ImageView.
 * inflate builds the tree and passes it to bind, which looks up rv_sticker and then scroll_sticker
 * beneath the root. bind either returns a binding holding both with the root, or throws naming the
 * first one absent.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class StickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final ImageView scrollSticker;

  private StickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSticker,
      @NonNull ImageView scrollSticker) {
    this.rootView = rootView;
    this.rvSticker = rvSticker;
    this.scrollSticker = scrollSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. The attach itself happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.scroll_sticker;
      ImageView scrollSticker = ViewBindings.findChildViewById(rootView, id);
      if (scrollSticker == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a ConstraintLayout.
      return new StickerDialogBinding((ConstraintLayout) rootView, rvSticker, scrollSticker);
    }
    // id is whichever lookup broke out of the block: rv_sticker's id if the RecyclerView is
    // absent, otherwise scroll_sticker's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
