/*
 * Wraps the item_effect layout in a holder exposing its ConstraintLayout root twice, as rootView
 * and as CvMain, plus two ImageViews. Both inflate overloads end in bind. bind casts the root
 * first, then looks up iv_effect and iv_effect_base in that order, and builds the binding only
 * when both are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CvMain;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivEffectBase;

  private ItemEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CvMain, @NonNull ImageView ivEffect,
      @NonNull ImageView ivEffectBase) {
    this.rootView = rootView;
    this.CvMain = CvMain;
    this.ivEffect = ivEffect;
    this.ivEffectBase = ivEffectBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind takes; any attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.item_effect, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectBinding bind(@NonNull View rootView) {
    // CvMain is the root itself, so it and rootView name the same view. Because this cast comes
    // before the lookups, a root of another type fails here first.
    ConstraintLayout CvMain = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_effect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      // id is updated before this lookup, so a missing base image is reported under its own id
      // even though iv_effect was found.
      id = R.id.iv_effect_base;
      ImageView ivEffectBase = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectBase == null) {
        break missingId;
      }

      return new ItemEffectBinding((ConstraintLayout) rootView, CvMain, ivEffect, ivEffectBase);
    }
    // Reached only by a break; e.g. with iv_effect present but iv_effect_base absent, the message
    // names R.id.iv_effect_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
