/*
 * Wraps one inflated font row layout whose LinearLayout root holds a TextView. inflate builds the
 * tree and hands it to bind, which finds the TextView under the root and throws, naming the
 * resource, if it is not there.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class TextFontsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainRecyclerFontLayout;

  @NonNull
  public final TextView tvRecyclerItemFont;

  private TextFontsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainRecyclerFontLayout, @NonNull TextView tvRecyclerItemFont) {
    this.rootView = rootView;
    this.llMainRecyclerFontLayout = llMainRecyclerFontLayout;
    this.tvRecyclerItemFont = tvRecyclerItemFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFontsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFontsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_fonts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFontsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is also exposed as llMainRecyclerFontLayout, so both fields refer to the same
      // view; this cast throws ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout llMainRecyclerFontLayout = (LinearLayout) rootView;
      id = R.id.tvRecyclerItemFont;
      TextView tvRecyclerItemFont = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerItemFont == null) {
        break missingId;
      }

      return new TextFontsItemBinding((LinearLayout) rootView, llMainRecyclerFontLayout,
          tvRecyclerItemFont);
    }
    // Reached only by the break, when id still holds R.id.tvRecyclerItemFont; getResourceName
    // turns it into a readable name such as package:id/tvRecyclerItemFont for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
