/*
 * Wraps the animated sticker list item, whose layout is a single SimpleDraweeView. bind does no id
 * lookup, and the root itself fills both getRoot and ivImg.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellevel.anim.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemViewAnimStickerListBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field affect one widget.
   */
  @NonNull
  public final SimpleDraweeView ivImg;

  private ItemViewAnimStickerListBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAnimStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAnimStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_anim_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAnimStickerListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a message naming rootView instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView ivImg = (SimpleDraweeView) rootView;

    return new ItemViewAnimStickerListBinding((SimpleDraweeView) rootView, ivImg);
  }
}
