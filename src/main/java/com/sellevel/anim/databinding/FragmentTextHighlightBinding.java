/*
 * Binds the fragment_text_highlight layout: a LinearLayout root holding a highlight color picker
 * frame, a color list and two SeekBars for radius and transparency. inflate produces the tree and
 * delegates to bind, which checks four IDs in order. bind either constructs the binding or reports
 * the first missing ID. The binding's fields are final and are set once in the constructor.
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

public final class FragmentTextHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundFrameLayout comes from the photo editor package, and the ID must sit on a view of that
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundFrameLayout btnPickerColorHighlight;

  @NonNull
  public final RecyclerView recyclerColorHighlight;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final SeekBar sbTranparencyHighlight;

  private FragmentTextHighlightBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout btnPickerColorHighlight,
      @NonNull RecyclerView recyclerColorHighlight, @NonNull SeekBar sbRadius,
      @NonNull SeekBar sbTranparencyHighlight) {
    this.rootView = rootView;
    this.btnPickerColorHighlight = btnPickerColorHighlight;
    this.recyclerColorHighlight = recyclerColorHighlight;
    this.sbRadius = sbRadius;
    this.sbTranparencyHighlight = sbTranparencyHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation followed by an explicit addView means the return value always wraps this
   * layout, never the parent. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentTextHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here and skips the constructor. For example, with
    // recycler_color_highlight missing, sbRadius and sbTranparencyHighlight are never looked up.
    missingId: {
      id = R.id.btn_picker_color_highlight;
      RoundFrameLayout btnPickerColorHighlight = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorHighlight == null) {
        break missingId;
      }

      id = R.id.recycler_color_highlight;
      RecyclerView recyclerColorHighlight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorHighlight == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      SeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.sbTranparencyHighlight;
      SeekBar sbTranparencyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (sbTranparencyHighlight == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout, matching the return type of getRoot.
      return new FragmentTextHighlightBinding((LinearLayout) rootView, btnPickerColorHighlight,
          recyclerColorHighlight, sbRadius, sbTranparencyHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
