/*
 * Binds the language screen layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up seven required children in a fixed order. One of them is an included
 * layout, which is bound through LoadingCustomNativeAdmobMediaBinding so that its own views are
 * checked too. The first child not found stops the lookup with a NullPointerException naming its
 * resource, so a returned binding always has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivityEnglishLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdNative;

    /**
     * Nested binding for the included layout, built by the other binding class's bind rather than
     * holding a plain View.
     */
    @NonNull
    public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    private ActivityEnglishLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdNative,
            @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull ImageView ivBack,
            @NonNull ImageView ivChecked, @NonNull RecyclerView rvLanguages, @NonNull TextView title,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.flAdNative = flAdNative;
        this.includeShimmer = includeShimmer;
        this.ivBack = ivBack;
        this.ivChecked = ivChecked;
        this.rvLanguages = rvLanguages;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnglishLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnglishLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. Attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_english_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnglishLanguageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            // The include is first found as a plain View so that its absence is reported with this
            // layout's id, before the nested bind runs.
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // The nested bind can itself throw if a view inside the included layout is missing.
            // That error then names the inner view, not includeShimmer.
            LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.rv_languages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }

            // The lookup order here decides which id is reported when several views are missing.
            // For example, if title and toolbar are both absent, only title is named.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is typed ConstraintLayout, so a view of another type under this id would
            // fail the generic lookup's implicit cast.
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. Any other root type
            // throws ClassCastException.
            return new ActivityEnglishLanguageBinding((ConstraintLayout) rootView, flAdNative, binding_includeShimmer,
                    ivBack, ivChecked, rvLanguages, title, toolbar);
        }
        // Reached only through a break, with id holding the failed lookup's id. A failure inside
        // the nested bind never reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
