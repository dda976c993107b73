/*
 * Binds the activity_status_saver layout into a holder of eight required children plus the
 * ConstraintLayout root, including a Material TabLayout and a ViewPager2. inflate builds the
 * layout and calls bind. bind checks each ID in turn, wraps the included shimmer section in its
 * own LoadingNativeHomeBinding, and returns only when every child is present. Otherwise it throws,
 * naming the first missing ID.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sellevel.anim.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStatusSaverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout headerTitle;

  /**
   * Nested holder for the included shimmer section; the section is found as a plain View, then
   * bound separately.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  /**
   * Material Components TabLayout, stored next to the ViewPager2 field; this holder only exposes
   * both and does not link them.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityStatusSaverBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
      @NonNull ImageView backIcon, @NonNull FrameLayout flNative,
      @NonNull ConstraintLayout headerTitle, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull TabLayout tablayout, @NonNull TextView titleText, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.backIcon = backIcon;
    this.flNative = flNative;
    this.headerTitle = headerTitle;
    this.includeShimmer = includeShimmer;
    this.tablayout = tablayout;
    this.titleText = titleText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; a
    // non-null parent is required whenever attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_status_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusSaverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Order of checks: ad_view, back_icon, fl_native, header_title, includeShimmer, tablayout,
    // title_text, viewpager; the first absent one is the ID that gets reported.
    missingId: {
      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The null check above runs first, so LoadingNativeHomeBinding.bind is given a non-null
      // view; the lookups that follow run only after it returns.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight child lookups have succeeded.
      return new ActivityStatusSaverBinding((ConstraintLayout) rootView, adView, backIcon, flNative,
          headerTitle, binding_includeShimmer, tablayout, titleText, viewpager);
    }
    // Turns the ID held at the failing lookup into its resource name; for example, a missing
    // viewpager gives a message ending in :id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
