/*
 * Wraps the fragment_text_spacing layout in a typed holder whose fields are its RelativeLayout
 * root, two SeekBars and a TextView. Both inflate overloads end in bind. bind looks up the
 * children by id in a fixed order and calls the private constructor only when all three are found.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentTextSpacingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar sbLetterSpacing;

  @NonNull
  public final SeekBar sbLineHeight;

  @NonNull
  public final TextView tvLetter;

  private FragmentTextSpacingBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar sbLetterSpacing, @NonNull SeekBar sbLineHeight, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.sbLetterSpacing = sbLetterSpacing;
    this.sbLineHeight = sbLineHeight;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind expects; the parent only supplies layout params, and the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_text_spacing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSpacingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sbLetterSpacing;
      SeekBar sbLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbLetterSpacing == null) {
        break missingId;
      }

      id = R.id.sbLineHeight;
      SeekBar sbLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbLineHeight == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all three
      // lookups succeed.
      return new FragmentTextSpacingBinding((RelativeLayout) rootView, sbLetterSpacing,
          sbLineHeight, tvLetter);
    }
    // Reached only through a break; e.g. if sbLineHeight is absent, the already-found
    // sbLetterSpacing is dropped and the message carries the resource name of R.id.sbLineHeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
