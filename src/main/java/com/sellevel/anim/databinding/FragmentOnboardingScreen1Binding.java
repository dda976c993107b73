/*
 * Binds fragment_onboarding_screen1 to typed fields: the native ad frame flAdNative and a
 * LoadingNativeHomeBinding over the included placeholder. inflate produces the root, and bind
 * resolves flAdNative first, then the included view, binding the latter at once. The object exists
 * only when both are found. A missing id ends in a NullPointerException that names it, and the
 * root must be a ConstraintLayout for the final cast.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of fragment_onboarding_screen1: the native ad frame and its included shimmer.
 */
public final class FragmentOnboardingScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Built by bind from the included view; its root is that view, cast to FrameLayout.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  private FragmentOnboardingScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNative, @NonNull LoadingNativeHomeBinding includeShimmer) {
    this.rootView = rootView;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps no parent-derived layout params and is not attached.
   */
  @NonNull
  public static FragmentOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // If the included layout lacks shimmer_container_native, this call throws first, with that
      // inner id in the message.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      return new FragmentOnboardingScreen1Binding((ConstraintLayout) rootView, flAdNative,
          binding_includeShimmer);
    }
    // Here id is either R.id.flAdNative or R.id.includeShimmer, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
