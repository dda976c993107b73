/*
 * Binds item_view_sticker_list, whose root is a single ImageView with no children to look up. bind
 * only casts the root, so it can never fail on a missing child.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellevel.anim.R;

public final class ItemViewStickerListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemViewStickerListBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; a true attachToParent attaches by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_view_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStickerListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImg and getRoot() are the same ImageView. A root of any other type throws
    // ClassCastException.
    ImageView ivImg = (ImageView) rootView;

    return new ItemViewStickerListBinding((ImageView) rootView, ivImg);
  }
}
