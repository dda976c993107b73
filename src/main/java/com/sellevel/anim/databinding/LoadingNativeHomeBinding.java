/*
 * Holds the root FrameLayout of loading_native_home and its child shimmer_container_native.
 * Besides being inflated directly, it is wrapped around included views by other bindings through
 * bind. A layout that includes it therefore passes only if the include has that child and a
 * FrameLayout at its top.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of loading_native_home, the placeholder shown while a native ad loads.
 */
public final class LoadingNativeHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container other screens reach as includeShimmer.shimmerContainerNative.
   */
  @NonNull
  public final FrameLayout shimmerContainerNative;

  private LoadingNativeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given but the root is not attached to it, the inflater uses it only to build
   * the root's layout params.
   */
  @NonNull
  public static LoadingNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.loading_native_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failure here also surfaces from the including binding's bind, with this id in the message
    // rather than the include's id.
    missingId: {
      id = R.id.shimmer_container_native;
      FrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      return new LoadingNativeHomeBinding((FrameLayout) rootView, shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
