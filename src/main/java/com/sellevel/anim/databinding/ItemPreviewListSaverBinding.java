/*
 * Wraps the preview list item, a RelativeLayout holding two ImageViews, iconplayer and imageView.
 * Both inflate overloads produce a view from item_preview_list_saver and pass it to bind. bind
 * finds each child by id and throws with the resource name of the first one that is missing.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemPreviewListSaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconplayer;

  @NonNull
  public final ImageView imageView;

  private ItemPreviewListSaverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconplayer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.iconplayer = iconplayer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewListSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewListSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_list_saver, parent, false);
    // Callers asking to attach must supply a parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewListSaverBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // iconplayer is checked before imageView, so when both are absent only iconplayer is reported.
    missingId: {
      id = R.id.iconplayer;
      ImageView iconplayer = ViewBindings.findChildViewById(rootView, id);
      if (iconplayer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type, and any other root type throws
      // ClassCastException here.
      return new ItemPreviewListSaverBinding((RelativeLayout) rootView, iconplayer, imageView);
    }
    // The message carries the full resource name, in the form package:id/imageView when imageView
    // is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
