/*
 * Holds typed references to the views of the activity_onboarding_one layout, so callers can reach
 * them without repeated id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind on a view tree that already
 * exists. bind looks up nine required children by id in a fixed order and wraps the included
 * shimmer view in its own binding. It builds the object only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. Every field is final and is set once in the
 * private constructor.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sellevel.anim.R;

public final class ActivityOnboardingOneBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot hands back this
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdNative;

    /**
     * Holds the nested binding built from the included view, not the raw include View.
     */
    @NonNull
    public final LoadingNativeHomeBinding includeShimmer;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ImageView ivCloseFullSrc;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityOnboardingOneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdNative,
            @NonNull LoadingNativeHomeBinding includeShimmer, @NonNull LinearLayout indicatorLayout,
            @NonNull ImageView ivCloseFullSrc, @NonNull LinearLayout linearLayout5, @NonNull ProgressBar progressbar,
            @NonNull TextView tvDone, @NonNull TextView tvNext, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flAdNative = flAdNative;
        this.includeShimmer = includeShimmer;
        this.indicatorLayout = indicatorLayout;
        this.ivCloseFullSrc = ivCloseFullSrc;
        this.linearLayout5 = linearLayout5;
        this.progressbar = progressbar;
        this.tvDone = tvDone;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is attached nowhere and gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, but attaching stays
        // false here so inflate returns the layout root rather than the parent, which bind needs;
        // attaching is done by addView instead. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_onboarding_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingOneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so when a lookup returns null and break leaves the block,
        // id still holds the id that failed. For example, if every view through progressbar is
        // found but tv_done is not, id equals R.id.tv_done when control reaches the message below,
        // and tv_next and viewPager are never looked up.
        missingId: {
            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even if a later id
            // turns out to be missing and the method then throws.
            LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.iv_close_full_src;
            ImageView ivCloseFullSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseFullSrc == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
            // ConstraintLayout, and any other root type throws ClassCastException here.
            return new ActivityOnboardingOneBinding((ConstraintLayout) rootView, flAdNative, binding_includeShimmer,
                    indicatorLayout, ivCloseFullSrc, linearLayout5, progressbar, tvDone, tvNext, viewPager);
        }
        // getResourceName returns the full name in the form package:id/tv_done, so the message
        // identifies the exact view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
