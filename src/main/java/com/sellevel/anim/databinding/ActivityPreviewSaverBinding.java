/*
 * Holds typed references to the views of the activity_preview_saver layout: an ImageView, five
 * LinearLayouts, an inner ConstraintLayout and a ViewPager. Instances come from inflate, which
 * inflates the layout and forwards the root to bind, or from bind on an existing tree. bind checks
 * eight ids in declaration order and builds the binding only when every one resolves. The first
 * absent id ends the search and is reported in a NullPointerException.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sellevel.anim.R;

public final class ActivityPreviewSaverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIV;

    /**
     * deleteIV, downloadIV, repostIV and shareIV are typed as LinearLayout, the class their
     * lookups are cast to, so code using them gets container views, not image views.
     */
    @NonNull
    public final LinearLayout deleteIV;

    @NonNull
    public final LinearLayout downloadIV;

    @NonNull
    public final LinearLayout lybottom;

    /**
     * A nested ConstraintLayout found by id, separate from the root, which is exposed only through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout relativeLayout2;

    @NonNull
    public final LinearLayout repostIV;

    @NonNull
    public final LinearLayout shareIV;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so it is driven by a PagerAdapter
     * rather than a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityPreviewSaverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
            @NonNull LinearLayout deleteIV, @NonNull LinearLayout downloadIV, @NonNull LinearLayout lybottom,
            @NonNull ConstraintLayout relativeLayout2, @NonNull LinearLayout repostIV,
            @NonNull LinearLayout shareIV, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.deleteIV = deleteIV;
        this.downloadIV = downloadIV;
        this.lybottom = lybottom;
        this.relativeLayout2 = relativeLayout2;
        this.repostIV = repostIV;
        this.shareIV = shareIV;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewSaverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewSaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added with addView
        // afterwards, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_preview_saver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewSaverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so after a break id names the first missing view; for
        // example, a missing lybottom stops the search before relativeLayout2, repostIV, shareIV
        // and viewPager are looked up.
        missingId: {
            id = R.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV == null) {
                break missingId;
            }

            id = R.id.deleteIV;
            LinearLayout deleteIV = ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            id = R.id.downloadIV;
            LinearLayout downloadIV = ViewBindings.findChildViewById(rootView, id);
            if (downloadIV == null) {
                break missingId;
            }

            id = R.id.lybottom;
            LinearLayout lybottom = ViewBindings.findChildViewById(rootView, id);
            if (lybottom == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.repostIV;
            LinearLayout repostIV = ViewBindings.findChildViewById(rootView, id);
            if (repostIV == null) {
                break missingId;
            }

            id = R.id.shareIV;
            LinearLayout shareIV = ViewBindings.findChildViewById(rootView, id);
            if (shareIV == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new ActivityPreviewSaverBinding((ConstraintLayout) rootView, backIV, deleteIV, downloadIV,
                    lybottom, relativeLayout2, repostIV, shareIV, viewPager);
        }
        // The resource name, in the form package:id/lybottom, identifies which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
