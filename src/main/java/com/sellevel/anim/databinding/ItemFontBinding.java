/*
 * Wraps the font item layout and keeps a TextView that shows demo text; the FrameLayout root
 * doubles as the fontSection field. inflate builds the view and hands it to bind, which resolves
 * the TextView by id or throws naming the missing id.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, because bind casts rootView itself to fill this field.
   */
  @NonNull
  public final FrameLayout fontSection;

  @NonNull
  public final TextView txtFontDemo;

  private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fontSection,
      @NonNull TextView txtFontDemo) {
    this.rootView = rootView;
    this.fontSection = fontSection;
    this.txtFontDemo = txtFontDemo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font, parent, false);
    // attachToParent true needs a non-null parent, since a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before any child lookup
    // runs.
    FrameLayout fontSection = (FrameLayout) rootView;

    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_font_demo;
      TextView txtFontDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFontDemo == null) {
        break missingId;
      }

      return new ItemFontBinding((FrameLayout) rootView, fontSection, txtFontDemo);
    }
    // With only one lookup, any missing-view error names txt_font_demo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
