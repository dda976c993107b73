/*
 * Binds the fragment_text_format layout: three alignment ImageViews, three ToggleImageButton
 * toggles and two SeekBars under a ConstraintLayout root. Either inflate overload builds the tree
 * and hands its root to bind. bind can also be called on a view inflated elsewhere, as long as it
 * carries all eight IDs. Lookups run top to bottom and stop at the first missing view, which is
 * then named in a NullPointerException.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.views.ToggleImageButton;

public final class FragmentTextFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAlignCenter;

  @NonNull
  public final ImageView btnAlignLeft;

  @NonNull
  public final ImageView btnAlignRight;

  /**
   * The three toggle fields use a custom ToggleImageButton class. A view with the matching ID but
   * another class makes bind fail with a cast error, not with the missing-view message.
   */
  @NonNull
  public final ToggleImageButton btnAllCaps;

  @NonNull
  public final ToggleImageButton btnBold;

  @NonNull
  public final ToggleImageButton btnItalic;

  @NonNull
  public final SeekBar sbPadding;

  @NonNull
  public final SeekBar seebarTextSize;

  private FragmentTextFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAlignCenter, @NonNull ImageView btnAlignLeft,
      @NonNull ImageView btnAlignRight, @NonNull ToggleImageButton btnAllCaps,
      @NonNull ToggleImageButton btnBold, @NonNull ToggleImageButton btnItalic,
      @NonNull SeekBar sbPadding, @NonNull SeekBar seebarTextSize) {
    this.rootView = rootView;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnAllCaps = btnAllCaps;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.sbPadding = sbPadding;
    this.seebarTextSize = seebarTextSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; attaching happens afterwards through addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentTextFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup sequence decides which ID is reported when several are absent. With only btn_bold
   * and sbPadding missing, the error names btn_bold because it is tried first.
   */
  @NonNull
  public static FragmentTextFormatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.btn_align_center;
      ImageView btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btn_align_left;
      ImageView btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btn_align_right;
      ImageView btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.btn_all_caps;
      ToggleImageButton btnAllCaps = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCaps == null) {
        break missingId;
      }

      id = R.id.btn_bold;
      ToggleImageButton btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      ToggleImageButton btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.sbPadding;
      SeekBar sbPadding = ViewBindings.findChildViewById(rootView, id);
      if (sbPadding == null) {
        break missingId;
      }

      id = R.id.seebar_text_size;
      SeekBar seebarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seebarTextSize == null) {
        break missingId;
      }

      // Only reached when every findChildViewById call returned a view; the root cast assumes a
      // ConstraintLayout.
      return new FragmentTextFormatBinding((ConstraintLayout) rootView, btnAlignCenter,
          btnAlignLeft, btnAlignRight, btnAllCaps, btnBold, btnItalic, sbPadding, seebarTextSize);
    }
    // Resolves the numeric ID to its package:id/name form, such as one ending in seebar_text_size,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
