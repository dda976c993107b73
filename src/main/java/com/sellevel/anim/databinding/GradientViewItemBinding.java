/*
 * Wraps the gradient_view_item layout in a holder exposing its LinearLayout root twice, as
 * rootView and as rootCard, plus one child View. Both inflate overloads end in bind. bind casts
 * the root first, then looks up the single child by id. A missing child ends in a
 * NullPointerException naming it.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class GradientViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final View view;

  private GradientViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCard, @NonNull View view) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.gradient_view_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientViewItemBinding bind(@NonNull View rootView) {
    // rootCard is the root view itself, not a child. The cast runs before any lookup, so a
    // non-LinearLayout root fails here with a ClassCastException.
    LinearLayout rootCard = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and rootCard are the same object, so changes made through either field act on one
      // view.
      return new GradientViewItemBinding((LinearLayout) rootView, rootCard, view);
    }
    // The only lookup is R.id.view, so reaching this line means that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
