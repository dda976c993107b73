/*
 * Wraps the item_color layout in a holder exposing its FrameLayout root and one RoundFrameLayout
 * child. The inflate overloads create the view and hand its root to bind. bind finds the
 * color_section child by id and builds the binding, or throws a NullPointerException naming that
 * id when it is absent.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundFrameLayout colorSection;

  private ItemColorBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout colorSection) {
    this.rootView = rootView;
    this.colorSection = colorSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects;
    // attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.color_section;
      RoundFrameLayout colorSection = ViewBindings.findChildViewById(rootView, id);
      if (colorSection == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast happens only after the child lookup succeeds.
      return new ItemColorBinding((FrameLayout) rootView, colorSection);
    }
    // Reached only when color_section is absent, so id holds R.id.color_section and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
