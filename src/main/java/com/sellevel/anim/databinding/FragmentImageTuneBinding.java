/*
 * Wraps the inflated fragment_image_tune layout and gives typed access to its CustomSeekBar,
 * TabLayout and progress TextView. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or call bind on a view tree they already hold. bind looks up each
 * child by id and builds the object only when every one is present. Instances hold only final view
 * references and do no work after construction.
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
import com.sellevel.anim.remove_bg.Classes.views.CustomSeekBar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentImageTuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSeekBar seekbarTune;

  @NonNull
  public final TabLayout tablayoutTune;

  @NonNull
  public final TextView tvTuneProgress;

  private FragmentImageTuneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSeekBar seekbarTune, @NonNull TabLayout tablayoutTune,
      @NonNull TextView tvTuneProgress) {
    this.rootView = rootView;
    this.seekbarTune = seekbarTune;
    this.tablayoutTune = tablayoutTune;
    this.tvTuneProgress = tvTuneProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_image_tune, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTuneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.seekbar_tune;
      // findChildViewById searches only below rootView, and the declared variable type casts the
      // match, so a view with this id but another class throws ClassCastException instead of
      // reaching the break.
      CustomSeekBar seekbarTune = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTune == null) {
        break missingId;
      }

      id = R.id.tablayoutTune;
      TabLayout tablayoutTune = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTune == null) {
        break missingId;
      }

      id = R.id.tvTuneProgress;
      TextView tvTuneProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneProgress == null) {
        break missingId;
      }

      return new FragmentImageTuneBinding((LinearLayout) rootView, seekbarTune, tablayoutTune,
          tvTuneProgress);
    }
    // id still holds the id that failed, and getResourceName gives its package-qualified name, so
    // a missing tvTuneProgress yields a message ending in a name such as
    // com.sellevel.anim:id/tvTuneProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
