/*
 * Binds the views of activity_welcome into final fields that bind fills once. inflate always
 * inflates unattached and hands the root to bind. bind checks each required id in order and builds
 * the binding, or throws with the name of the first id it misses. The shimmer include is bound as
 * its own LoadingNativeHomeBinding, which is the last step before the constructor runs.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of activity_welcome: the two answer cards with their check marks, the next button and
 * the native ad frame.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView btnOneCheck;

  @NonNull
  public final ImageView btnTwoCheck;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * The nested binding of the include, made in bind from the view with id includeShimmer.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  /**
   * Private, so only bind creates instances, and only after all seven views are found.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextStep,
      @NonNull ImageView btnOneCheck, @NonNull ImageView btnTwoCheck,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull FrameLayout flAdNative, @NonNull LoadingNativeHomeBinding includeShimmer) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnOneCheck = btnOneCheck;
    this.btnTwoCheck = btnTwoCheck;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, still supplies the root's layout params, while attachment is left to
   * attachToParent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from btn_next_step through includeShimmer as written. With several ids absent,
    // the earliest one is reported.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnOneCheck;
      ImageView btnOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnOneCheck == null) {
        break missingId;
      }

      id = R.id.btnTwoCheck;
      ImageView btnTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoCheck == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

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
      // Runs only after the six lookups above have succeeded.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      // The ConstraintLayout cast comes last and throws ClassCastException if the layout's root is
      // of another type.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnNextStep, btnOneCheck,
          btnTwoCheck, constraintLayout13, constraintLayout14, flAdNative, binding_includeShimmer);
    }
    // The id is turned into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
