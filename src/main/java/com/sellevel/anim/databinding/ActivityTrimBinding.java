/*
 * Exposes the views of activity_trim as final fields that bind fills once. inflate inflates the
 * layout without attaching it and passes the root to bind. bind walks the required ids in order,
 * then either returns a new binding through the private constructor or throws with the first
 * missing id's name. The shimmer include is bound into its own LoadingNativeHomeBinding along the
 * way, so includeShimmer holds that nested binding.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.custom_views.CustomVideoTimelinePlayView;

/**
 * Typed views of activity_trim: the video, its timeline, the trim controls and the native ad frame
 * with its included shimmer.
 */
public final class ActivityTrimBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flNative;

  /**
   * A nested binding made from the included view, not the included view itself.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final CustomVideoTimelinePlayView timelineView;

  @NonNull
  public final Button trimBtn;

  @NonNull
  public final TextView trimDurAndSizeTxt;

  @NonNull
  public final TextView trimDurRangeTxt;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * Reached only from bind, so every field is set and non-null.
   */
  private ActivityTrimBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
      @NonNull ImageView back, @NonNull FrameLayout flNative,
      @NonNull LoadingNativeHomeBinding includeShimmer, @NonNull ImageView playBtn,
      @NonNull CustomVideoTimelinePlayView timelineView, @NonNull Button trimBtn,
      @NonNull TextView trimDurAndSizeTxt, @NonNull TextView trimDurRangeTxt,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.playBtn = playBtn;
    this.timelineView = timelineView;
    this.trimBtn = trimBtn;
    this.trimDurAndSizeTxt = trimDurAndSizeTxt;
    this.trimDurRangeTxt = trimDurRangeTxt;
    this.videoView = videoView;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout params from it even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are tried in the order written, ad_view first and videoViewWrapper last. The first
    // one that is absent is the one reported.
    missingId: {
      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs before playBtn and the ids after it are checked.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.timelineView;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      CustomVideoTimelinePlayView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.trimBtn;
      Button trimBtn = ViewBindings.findChildViewById(rootView, id);
      if (trimBtn == null) {
        break missingId;
      }

      id = R.id.trimDurAndSizeTxt;
      TextView trimDurAndSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trimDurAndSizeTxt == null) {
        break missingId;
      }

      id = R.id.trimDurRangeTxt;
      TextView trimDurRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trimDurRangeTxt == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityTrimBinding((ConstraintLayout) rootView, adView, back, flNative,
          binding_includeShimmer, playBtn, timelineView, trimBtn, trimDurAndSizeTxt,
          trimDurRangeTxt, videoView, videoViewWrapper);
    }
    // Resolves the id to its full resource name so the message names the view, for example one
    // ending in id/trimBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
