/*
 * Wraps the fragment_home layout, giving typed fields for seven required children: app bar, tabs,
 * a ViewPager, a Lottie animation view and several header views. Both inflate overloads build the
 * tree and end in bind, which resolves the children in a fixed order. bind returns a binding only
 * when every child is found; otherwise the first missing id is named in a NullPointerException.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.sellevel.anim.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, since bind checks each one before
   * calling the constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout headerTitle;

  /**
   * Typed as LottieAnimationView, so the matching element in the layout must be that view class or
   * a subclass.
   */
  @NonNull
  public final LottieAnimationView statusSaver;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  /**
   * This is the support ViewPager from androidx.viewpager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, so only bind creates instances, and only after all eight views are resolved.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout headerTitle, @NonNull LottieAnimationView statusSaver,
      @NonNull TabLayout tabs, @NonNull TextView titleText, @NonNull ViewPager viewPager,
      @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerTitle = headerTitle;
    this.statusSaver = statusSaver;
    this.tabs = tabs;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; attaching happens by
    // addView below and throws NullPointerException when attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id holding the failing id; views are checked from
    // appBarLayout to whatsapp_icon, so with several missing only the earliest is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.status_saver;
      LottieAnimationView statusSaver = ViewBindings.findChildViewById(rootView, id);
      if (statusSaver == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, headerTitle,
          statusSaver, tabs, titleText, viewPager, whatsappIcon);
    }
    // getResourceName turns the failing int into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
