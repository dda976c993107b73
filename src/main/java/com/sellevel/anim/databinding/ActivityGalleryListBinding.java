/*
 * Binds the views of the activity_gallery_list layout to typed fields under a RelativeLayout root.
 * inflate builds the tree and hands its root to bind. bind finds each required child by id, throws
 * an exception naming the first absent one, and otherwise constructs the binding. The view found
 * under shimer_view_container is not stored directly: it is bound again through
 * LoadingBannerAdBinding, and the field holds that nested binding.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivityGalleryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LoadingBannerAdBinding shimerViewContainer;

  @NonNull
  public final FrameLayout simpleFrameLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityGalleryListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivClose,
      @NonNull LoadingBannerAdBinding shimerViewContainer, @NonNull FrameLayout simpleFrameLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivClose = ivClose;
    this.shimerViewContainer = shimerViewContainer;
    this.simpleFrameLayout = simpleFrameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's own root comes back; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gallery_list, parent, false);
    // Attached by hand instead, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken as a plain View because only its presence is checked here; the typed binding is left
      // to the nested bind call below.
      id = R.id.shimer_view_container;
      View shimerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimerViewContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      LoadingBannerAdBinding binding_shimerViewContainer = LoadingBannerAdBinding.bind(shimerViewContainer);

      id = R.id.simpleFrameLayout;
      FrameLayout simpleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityGalleryListBinding((RelativeLayout) rootView, adView, flAdplaceholder,
          ivClose, binding_shimerViewContainer, simpleFrameLayout, tvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.iv_close if that was the first absent view,
    // and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
