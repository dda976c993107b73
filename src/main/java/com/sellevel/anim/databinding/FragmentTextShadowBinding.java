/*
 * Binds the fragment_text_shadow layout: a LinearLayout root with a shadow color picker frame, two
 * SeekBars and a radius TextView. Instances come from bind, either directly or through either
 * inflate overload. bind fails fast with the name of the first absent view, so code holding a
 * binding can use every field without null checks.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout;

public final class FragmentTextShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout btnPickerColorShadow;

  @NonNull
  public final SeekBar sbDRadiusShadow;

  @NonNull
  public final SeekBar sbDyShadow;

  @NonNull
  public final TextView tvRadius;

  private FragmentTextShadowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout btnPickerColorShadow, @NonNull SeekBar sbDRadiusShadow,
      @NonNull SeekBar sbDyShadow, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.btnPickerColorShadow = btnPickerColorShadow;
    this.sbDRadiusShadow = sbDRadiusShadow;
    this.sbDyShadow = sbDyShadow;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the argument so that inflate returns the
    // layout root itself. The later addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_text_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextShadowBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. After a break it is the first of the four that was not found,
    // for example tvRadius if only that one is absent.
    int id;
    missingId: {
      id = R.id.btn_picker_color_shadow;
      RoundFrameLayout btnPickerColorShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorShadow == null) {
        break missingId;
      }

      id = R.id.sb_dRadius_shadow;
      SeekBar sbDRadiusShadow = ViewBindings.findChildViewById(rootView, id);
      if (sbDRadiusShadow == null) {
        break missingId;
      }

      id = R.id.sb_Dy_shadow;
      SeekBar sbDyShadow = ViewBindings.findChildViewById(rootView, id);
      if (sbDyShadow == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      return new FragmentTextShadowBinding((LinearLayout) rootView, btnPickerColorShadow,
          sbDRadiusShadow, sbDyShadow, tvRadius);
    }
    // A NullPointerException thrown here signals a layout and a binding that disagree, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
