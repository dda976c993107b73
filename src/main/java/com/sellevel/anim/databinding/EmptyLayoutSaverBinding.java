/*
 * Wraps the empty_layout_saver layout, whose root RelativeLayout is also exposed as emptyLay. bind
 * needs no id lookups: it checks the root for null and builds the instance.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellevel.anim.R;

public final class EmptyLayoutSaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final RelativeLayout emptyLay;

  private EmptyLayoutSaverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLay) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutSaverBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView in this bind, so this check is what stops a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice and fills both fields; it must be a RelativeLayout, or the cast
    // throws.
    return new EmptyLayoutSaverBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
  }
}
