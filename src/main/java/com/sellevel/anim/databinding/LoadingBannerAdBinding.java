/*
 * Wraps loading_banner_ad so its FrameLayout shimmer_container_banner is a typed field beside the
 * FrameLayout root. inflate builds the views, and bind finds that container among the root's
 * children, throwing a NullPointerException with the id if it is absent.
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
 * Typed views of loading_banner_ad, the placeholder shown while a banner ad loads.
 */
public final class LoadingBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root, never the root itself, since the lookup searches below rootView.
   */
  @NonNull
  public final FrameLayout shimmerContainerBanner;

  private LoadingBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies layout params; with true, the
   * root is also added to it.
   */
  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.loading_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_container_banner;
      FrameLayout shimmerContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerBanner == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of loading_banner_ad.
      return new LoadingBannerAdBinding((FrameLayout) rootView, shimmerContainerBanner);
    }
    // Only one lookup exists, so id is R.id.shimmer_container_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
