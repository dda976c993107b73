/*
 * Wraps the frame_animation_item_layout layout in a holder exposing its ConstraintLayout root and
 * one ImageView. The inflate overloads inflate the layout and pass the root to bind. bind either
 * finds the frames view and builds the binding, or throws a NullPointerException naming the
 * missing id.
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

public final class FrameAnimationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frames;

  private FrameAnimationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frames) {
    this.rootView = rootView;
    this.frames = frames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAnimationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAnimationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.frame_animation_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAnimationItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.frames;
      ImageView frames = ViewBindings.findChildViewById(rootView, id);
      if (frames == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after frames is found.
      return new FrameAnimationItemLayoutBinding((ConstraintLayout) rootView, frames);
    }
    // Reached only when frames is absent, so id is always R.id.frames here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
