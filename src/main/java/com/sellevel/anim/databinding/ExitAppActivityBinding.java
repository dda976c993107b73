/*
 * Gives typed access to the exit_app_activity layout: a ConstraintLayout root with an ImageView,
 * an included layout and a FrameLayout. The inflate methods inflate the layout and pass the root
 * to bind. bind looks up the children in order. It wraps the included view in its own
 * LoadingNativeHomeBinding before moving on, and throws for the first child id it cannot find.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ExitAppActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsLoadingView;

  /**
   * A nested binding rather than a view: it is built from the included layout's root, so its own
   * fields give access to that layout's views.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final FrameLayout nativeAdvanceAd;

  private ExitAppActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsLoadingView, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull FrameLayout nativeAdvanceAd) {
    this.rootView = rootView;
    this.adsLoadingView = adsLoadingView;
    this.includeShimmer = includeShimmer;
    this.nativeAdvanceAd = nativeAdvanceAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exit_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adsLoadingView;
      ImageView adsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adsLoadingView == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View, because it is only needed as the root to pass to the nested
      // bind.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs before nativeAdvanceAd is checked, so any exception thrown by the nested bind
      // surfaces before a missing nativeAdvanceAd would be reported.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.nativeAdvanceAd;
      FrameLayout nativeAdvanceAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvanceAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ExitAppActivityBinding((ConstraintLayout) rootView, adsLoadingView,
          binding_includeShimmer, nativeAdvanceAd);
    }
    // id holds the last lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
