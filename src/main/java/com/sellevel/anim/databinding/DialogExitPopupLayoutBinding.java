/*
 * Gives typed access to the exit dialog's views: two buttons, the native ad frame and a nested
 * LoadingNativeHomeBinding for the included placeholder. Both inflate overloads pass the new root
 * to bind. bind looks up cancel, exitAppId, includeShimmer and main_ads_native in that order and
 * returns a binding only if all four exist. The included view is bound as soon as it is found, so
 * a fault inside it fails before main_ads_native is even checked.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of dialog_exit_popup_layout: the cancel and exit buttons and the native ad frame with
 * its included shimmer.
 */
public final class DialogExitPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exitAppId;

  /**
   * A binding of its own over the included layout, so its container is reached as
   * includeShimmer.shimmerContainerNative.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final FrameLayout mainAdsNative;

  private DialogExitPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button exitAppId, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull FrameLayout mainAdsNative) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exitAppId = exitAppId;
    this.includeShimmer = includeShimmer;
    this.mainAdsNative = mainAdsNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for that parent type, even when the
   * root is not attached to it.
   */
  @NonNull
  public static DialogExitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_exit_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exitAppId;
      Button exitAppId = ViewBindings.findChildViewById(rootView, id);
      if (exitAppId == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Throws from LoadingNativeHomeBinding.bind if the included view lacks
      // shimmer_container_native, and fails on that method's cast if the included root is not a
      // FrameLayout; such an error names the inner id, not includeShimmer.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.main_ads_native;
      FrameLayout mainAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsNative == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogExitPopupLayoutBinding((LinearLayout) rootView, cancel, exitAppId,
          binding_includeShimmer, mainAdsNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
