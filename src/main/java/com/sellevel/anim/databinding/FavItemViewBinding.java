/*
 * Gives typed access to the fav_item_view layout: a ConstraintLayout root with a CheckBox and an
 * ImageView. The root is also exposed as fav. The inflate methods inflate the layout and pass the
 * root to bind. bind looks up check and then fav_tray_image by id. It takes fav straight from the
 * root without any lookup.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FavItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * The same object as rootView, because bind assigns the root to this field.
   */
  @NonNull
  public final ConstraintLayout fav;

  @NonNull
  public final ImageView favTrayImage;

  private FavItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout fav, @NonNull ImageView favTrayImage) {
    this.rootView = rootView;
    this.check = check;
    this.fav = fav;
    this.favTrayImage = favTrayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fav_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      // The check id is tested first, so if it and fav_tray_image are both missing, only check is
      // reported.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup or null test for fav: it is the root itself, so it can only fail through the
      // cast if the root is not a ConstraintLayout.
      ConstraintLayout fav = (ConstraintLayout) rootView;

      id = R.id.fav_tray_image;
      ImageView favTrayImage = ViewBindings.findChildViewById(rootView, id);
      if (favTrayImage == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and fav refer to the same view.
      return new FavItemViewBinding((ConstraintLayout) rootView, check, fav, favTrayImage);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
