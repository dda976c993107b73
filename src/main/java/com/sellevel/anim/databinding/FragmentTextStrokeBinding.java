/*
 * Wraps the fragment_text_stroke layout in a typed holder whose fields are its LinearLayout root,
 * a RoundFrameLayout, a RecyclerView and a SeekBar. The inflate overloads create the view tree and
 * hand it to bind. bind resolves each child by id in declaration order and builds an immutable
 * binding only if every lookup succeeds. The first failed lookup ends the search with a
 * NullPointerException naming that id.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout;

public final class FragmentTextStrokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout btnPickerColorStroke;

  @NonNull
  public final RecyclerView recyclerColorStroke;

  @NonNull
  public final SeekBar sbStrokeWidth;

  private FragmentTextStrokeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout btnPickerColorStroke,
      @NonNull RecyclerView recyclerColorStroke, @NonNull SeekBar sbStrokeWidth) {
    this.rootView = rootView;
    this.btnPickerColorStroke = btnPickerColorStroke;
    this.recyclerColorStroke = recyclerColorStroke;
    this.sbStrokeWidth = sbStrokeWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, so bind
    // receives the layout itself; parent, when given, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_text_stroke, parent, false);
    // Attaching happens by hand after inflation, and it requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStrokeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_picker_color_stroke;
      RoundFrameLayout btnPickerColorStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorStroke == null) {
        break missingId;
      }

      id = R.id.recycler_color_stroke;
      RecyclerView recyclerColorStroke = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorStroke == null) {
        break missingId;
      }

      id = R.id.sb_stroke_width;
      SeekBar sbStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbStrokeWidth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new FragmentTextStrokeBinding((LinearLayout) rootView, btnPickerColorStroke,
          recyclerColorStroke, sbStrokeWidth);
    }
    // Only reachable by a break, with id left at the failing lookup; e.g. a missing RecyclerView
    // leaves id at R.id.recycler_color_stroke, and getResourceName turns it into the text of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
