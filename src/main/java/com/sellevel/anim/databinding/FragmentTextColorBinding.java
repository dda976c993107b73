/*
 * Binds the fragment_text_color layout: a LinearLayout root with a color picker frame, a color
 * list and a transparency SeekBar. Callers get an instance from either inflate overload or by
 * calling bind on an existing view. Every field is non-null once construction returns, because
 * bind throws before reaching the constructor if any child is missing.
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

public final class FragmentTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundFrameLayout from the photo editor package. The generic lookup in bind casts to this
   * class, so a view with this ID but another class fails with a cast error instead of the
   * missing-view message.
   */
  @NonNull
  public final RoundFrameLayout btnPickerColorText;

  @NonNull
  public final RecyclerView recyclerColorText;

  @NonNull
  public final SeekBar sbTranparencyText;

  private FragmentTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout btnPickerColorText, @NonNull RecyclerView recyclerColorText,
      @NonNull SeekBar sbTranparencyText) {
    this.rootView = rootView;
    this.btnPickerColorText = btnPickerColorText;
    this.recyclerColorText = recyclerColorText;
    this.sbTranparencyText = sbTranparencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order picker, list, SeekBar. If none are present, the exception names
   * btn_picker_color_text, the first one tried.
   */
  @NonNull
  public static FragmentTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_picker_color_text;
      RoundFrameLayout btnPickerColorText = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorText == null) {
        break missingId;
      }

      id = R.id.recycler_color_text;
      RecyclerView recyclerColorText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorText == null) {
        break missingId;
      }

      id = R.id.sbTranparencyText;
      SeekBar sbTranparencyText = ViewBindings.findChildViewById(rootView, id);
      if (sbTranparencyText == null) {
        break missingId;
      }

      return new FragmentTextColorBinding((LinearLayout) rootView, btnPickerColorText,
          recyclerColorText, sbTranparencyText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
