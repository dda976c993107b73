/*
 * Binds fragment_onboarding_screen3: the container cl_root, two native ad frames flAdNative and
 * flAdNatives, and a LoadingNativeHomeBinding for each of the two included placeholders. bind
 * resolves five ids in the order cl_root, flAdNative, flAdNatives, includeShimmer,
 * includeShimmers, wrapping each include as soon as it is found. It builds the binding only if all
 * succeed. The two placeholder bindings are separate objects over separate views. A missing id is
 * named in a NullPointerException, and the root must be a ConstraintLayout.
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
 * Typed views of fragment_onboarding_screen3: the page content, the full-screen ad frame and the
 * permission ad frame, each frame with its included shimmer.
 */
public final class FragmentOnboardingScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's children, so it is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout flAdNatives;

  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  /**
   * Bound from the includeShimmers view; it has the same type as includeShimmer but wraps
   * different views.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmers;

  private FragmentOnboardingScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flAdNative,
      @NonNull FrameLayout flAdNatives, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull LoadingNativeHomeBinding includeShimmers) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flAdNative = flAdNative;
    this.flAdNatives = flAdNatives;
    this.includeShimmer = includeShimmer;
    this.includeShimmers = includeShimmers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is bound before the next lookup; for example, a bad includeShimmer stops binding
   * before includeShimmers is searched.
   */
  @NonNull
  public static FragmentOnboardingScreen3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.flAdNatives;
      FrameLayout flAdNatives = ViewBindings.findChildViewById(rootView, id);
      if (flAdNatives == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.includeShimmers;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmers = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmers == null) {
        break missingId;
      }
      // Its shimmer_container_native is looked up inside this included view only, so the same
      // inner id in the first include does not satisfy it.
      LoadingNativeHomeBinding binding_includeShimmers = LoadingNativeHomeBinding.bind(includeShimmers);

      return new FragmentOnboardingScreen3Binding((ConstraintLayout) rootView, clRoot, flAdNative,
          flAdNatives, binding_includeShimmer, binding_includeShimmers);
    }
    // For instance, with cl_root and flAdNative present and flAdNatives absent, id is
    // R.id.flAdNatives and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
