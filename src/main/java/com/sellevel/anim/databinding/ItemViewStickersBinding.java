/*
 * Binds the item_view_stickers layout. inflate builds the tree, and bind finds the placeholder and
 * tray ImageViews below the root and keeps them in final fields. The root is exposed twice,
 * through getRoot() and as cardView. A missing child makes bind throw a NullPointerException
 * naming its id, rather than return a partial binding.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemViewStickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView myTrayImage;

  private ItemViewStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView myTrayImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlaceholder = ivPlaceholder;
    this.myTrayImage = myTrayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params unless attachToParent asks
    // for addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStickersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cardView is the root cast, not searched, since findChildViewById looks only below the
      // root. The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both images exist.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // iv_placeholder is checked first, so when both images are missing only iv_placeholder is
      // named.
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.myTrayImage;
      ImageView myTrayImage = ViewBindings.findChildViewById(rootView, id);
      if (myTrayImage == null) {
        break missingId;
      }

      return new ItemViewStickersBinding((ConstraintLayout) rootView, cardView, ivPlaceholder,
          myTrayImage);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
