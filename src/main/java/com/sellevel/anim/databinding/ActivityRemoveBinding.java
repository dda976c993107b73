/*
 * Binds the views of the activity_remove layout to typed, final fields so callers can reach them
 * without their own id lookups. Callers get an instance from inflate, which builds the layout from
 * R.layout.activity_remove, or from bind, when the view tree already exists. bind looks up every
 * required id under the given root in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. If every lookup succeeds, bind wraps the
 * shimer child in its own LoadingBannerAdBinding and passes all results to the private
 * constructor. Every field is final and set only there, so a binding never changes after creation.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Each public field refers to a view inside the tree rooted at rootView, so a binding is only
 * meaningful while that tree is in use; holding it keeps every one of these views reachable.
 */
public final class ActivityRemoveBinding implements ViewBinding {
    @NonNull
    public final HorizontalScrollView bottomViewColor;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final LinearLayout constraintAdjust;
    @NonNull
    public final ConstraintLayout constraintLayoutConfirm;
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmWings;
    @NonNull
    public final ProgressBar cropProgressBar;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final ImageView imageViewBackgroundCover;
    @NonNull
    public final ImageView imageViewClean;
    @NonNull
    public final ImageView imageViewCloseWings;
    @NonNull
    public final ImageView imageViewSaveWings;
    /**
     * The five ImageView fields starting here share the suffixes Brightness, Contrast, Exposure,
     * Hue and Saturation with the indicator, llImg and textView fields further down, giving four
     * views per suffix.
     */
    @NonNull
    public final ImageView imgBrightness;
    @NonNull
    public final ImageView imgContrast;
    @NonNull
    public final ImageView imgExposure;
    @NonNull
    public final ImageView imgHue;
    @NonNull
    public final ImageView imgSaturation;
    @NonNull
    public final View indicatorBrightness;
    @NonNull
    public final View indicatorContrast;
    @NonNull
    public final View indicatorExposure;
    @NonNull
    public final View indicatorHue;
    @NonNull
    public final View indicatorSaturation;
    @NonNull
    public final LinearLayout linearLayoutAdjust;
    @NonNull
    public final LinearLayout linearLayoutCurrentImage;
    @NonNull
    public final LinearLayout llImgBrightness;
    @NonNull
    public final LinearLayout llImgContrast;
    @NonNull
    public final LinearLayout llImgExposure;
    @NonNull
    public final LinearLayout llImgHue;
    @NonNull
    public final LinearLayout llImgSaturation;
    /**
     * Despite its name, this is a RelativeLayout child found by id, not the binding's root; the
     * root is the private rootView field returned by getRoot.
     */
    @NonNull
    public final RelativeLayout mContentRootView;
    @NonNull
    public final RelativeLayout relativeLayoutLoading;
    @NonNull
    public final SeekBar seekBarSmooth;
    @NonNull
    public final SeekBar seekbarAdjust;
    /**
     * Unlike the other fields, this holds a nested binding, not a view; bind builds it from the
     * view whose id is R.id.shimer.
     */
    @NonNull
    public final LoadingBannerAdBinding shimer;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textViewBrightness;
    @NonNull
    public final TextView textViewContrast;
    @NonNull
    public final TextView textViewExposure;
    @NonNull
    public final TextView textViewHue;
    @NonNull
    public final TextView textViewSaturation;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; getRoot is the only way callers
     * reach it.
     */
    private final ConstraintLayout rootView;
    private ActivityRemoveBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView bottomViewColor,
            @NonNull ConstraintLayout clBanner, @NonNull LinearLayout constraintAdjust,
            @NonNull ConstraintLayout constraintLayoutConfirm,
            @NonNull ConstraintLayout constraintLayoutConfirmWings, @NonNull ProgressBar cropProgressBar,
            @NonNull FrameLayout flBanner, @NonNull ImageView imageViewBackground,
            @NonNull ImageView imageViewBackgroundCover, @NonNull ImageView imageViewClean,
            @NonNull ImageView imageViewCloseWings, @NonNull ImageView imageViewSaveWings,
            @NonNull ImageView imgBrightness, @NonNull ImageView imgContrast, @NonNull ImageView imgExposure,
            @NonNull ImageView imgHue, @NonNull ImageView imgSaturation, @NonNull View indicatorBrightness,
            @NonNull View indicatorContrast, @NonNull View indicatorExposure, @NonNull View indicatorHue,
            @NonNull View indicatorSaturation, @NonNull LinearLayout linearLayoutAdjust,
            @NonNull LinearLayout linearLayoutCurrentImage, @NonNull LinearLayout llImgBrightness,
            @NonNull LinearLayout llImgContrast, @NonNull LinearLayout llImgExposure,
            @NonNull LinearLayout llImgHue, @NonNull LinearLayout llImgSaturation,
            @NonNull RelativeLayout mContentRootView, @NonNull RelativeLayout relativeLayoutLoading,
            @NonNull SeekBar seekBarSmooth, @NonNull SeekBar seekbarAdjust,
            @NonNull LoadingBannerAdBinding shimer, @NonNull TextView textView5,
            @NonNull TextView textViewBrightness, @NonNull TextView textViewContrast,
            @NonNull TextView textViewExposure, @NonNull TextView textViewHue,
            @NonNull TextView textViewSaturation, @NonNull TextView titleText) {
        // Plain assignments with no checks or side effects, so their order does not matter; each
        // field gets the argument of the same name.
        this.rootView = rootView;
        this.bottomViewColor = bottomViewColor;
        this.clBanner = clBanner;
        this.constraintAdjust = constraintAdjust;
        this.constraintLayoutConfirm = constraintLayoutConfirm;
        this.constraintLayoutConfirmWings = constraintLayoutConfirmWings;
        this.cropProgressBar = cropProgressBar;
        this.flBanner = flBanner;
        this.imageViewBackground = imageViewBackground;
        this.imageViewBackgroundCover = imageViewBackgroundCover;
        this.imageViewClean = imageViewClean;
        this.imageViewCloseWings = imageViewCloseWings;
        this.imageViewSaveWings = imageViewSaveWings;
        this.imgBrightness = imgBrightness;
        this.imgContrast = imgContrast;
        this.imgExposure = imgExposure;
        this.imgHue = imgHue;
        this.imgSaturation = imgSaturation;
        this.indicatorBrightness = indicatorBrightness;
        this.indicatorContrast = indicatorContrast;
        this.indicatorExposure = indicatorExposure;
        this.indicatorHue = indicatorHue;
        this.indicatorSaturation = indicatorSaturation;
        this.linearLayoutAdjust = linearLayoutAdjust;
        this.linearLayoutCurrentImage = linearLayoutCurrentImage;
        this.llImgBrightness = llImgBrightness;
        this.llImgContrast = llImgContrast;
        this.llImgExposure = llImgExposure;
        this.llImgHue = llImgHue;
        this.llImgSaturation = llImgSaturation;
        this.mContentRootView = mContentRootView;
        this.relativeLayoutLoading = relativeLayoutLoading;
        this.seekBarSmooth = seekBarSmooth;
        this.seekbarAdjust = seekbarAdjust;
        this.shimer = shimer;
        this.textView5 = textView5;
        this.textViewBrightness = textViewBrightness;
        this.textViewContrast = textViewContrast;
        this.textViewExposure = textViewExposure;
        this.textViewHue = textViewHue;
        this.textViewSaturation = textViewSaturation;
        this.titleText = titleText;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance every time; for a binding from inflate it is the view built
        // from R.layout.activity_remove, ready to be used as an activity's content view.
        return rootView;
    }
    @NonNull
    public static ActivityRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root view is returned on its own and gets no
        // layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which bind needs. The parent, when given, still supplies the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_remove, parent, false);
        // Attachment happens here instead, by hand. If attachToParent is true while parent is
        // null, this call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run only after attachment, so if a required id is missing, the exception comes
        // after the root has already been added to the parent.
        return bind(root);
    }
    @NonNull
    public static ActivityRemoveBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds that lookup's id, which
        // the exception message after the block uses.
        int id;
        // A labeled block serves as the error exit: each break jumps past the return at the end of
        // the block to the throw below, so the code needs no separate check for every field.
        missingId: {
            id = R.id.bottom_view_color;
            // findChildViewById is generic, so the result takes the type of the variable it is
            // assigned to. If the view with this id has a different class, the failure is a
            // ClassCastException, not the missing-id exception.
            HorizontalScrollView bottomViewColor = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewColor == null) {
                break missingId;
            }
            // The same pattern repeats for every later field: set id, look the view up, and break
            // out if it is null. The first failure ends the search, so at most one missing id is
            // ever reported.
            id = R.id.cl_banner;
            ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }
            id = R.id.constraintAdjust;
            LinearLayout constraintAdjust = ViewBindings.findChildViewById(rootView, id);
            if (constraintAdjust == null) {
                break missingId;
            }
            id = R.id.constraint_layout_confirm;
            ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirm == null) {
                break missingId;
            }
            id = R.id.constraint_layout_confirm_wings;
            ConstraintLayout constraintLayoutConfirmWings = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmWings == null) {
                break missingId;
            }
            // The progress bar is required just like the containers; this method has no optional
            // lookups.
            id = R.id.crop_progress_bar;
            ProgressBar cropProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cropProgressBar == null) {
                break missingId;
            }
            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }
            id = R.id.imageViewBackground;
            ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }
            id = R.id.imageViewBackgroundCover;
            ImageView imageViewBackgroundCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackgroundCover == null) {
                break missingId;
            }
            id = R.id.imageViewClean;
            ImageView imageViewClean = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClean == null) {
                break missingId;
            }
            id = R.id.imageViewCloseWings;
            ImageView imageViewCloseWings = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseWings == null) {
                break missingId;
            }
            id = R.id.imageViewSaveWings;
            ImageView imageViewSaveWings = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveWings == null) {
                break missingId;
            }
            // Start of the five adjustment icons, looked up in the same order as their fields are
            // declared.
            id = R.id.img_brightness;
            ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
            if (imgBrightness == null) {
                break missingId;
            }
            id = R.id.img_contrast;
            ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
            if (imgContrast == null) {
                break missingId;
            }
            id = R.id.img_exposure;
            ImageView imgExposure = ViewBindings.findChildViewById(rootView, id);
            if (imgExposure == null) {
                break missingId;
            }
            id = R.id.img_hue;
            ImageView imgHue = ViewBindings.findChildViewById(rootView, id);
            if (imgHue == null) {
                break missingId;
            }
            id = R.id.img_saturation;
            ImageView imgSaturation = ViewBindings.findChildViewById(rootView, id);
            if (imgSaturation == null) {
                break missingId;
            }
            // The indicators are bound as plain View, so any view class with these ids is
            // accepted.
            id = R.id.indicator_brightness;
            View indicatorBrightness = ViewBindings.findChildViewById(rootView, id);
            if (indicatorBrightness == null) {
                break missingId;
            }
            id = R.id.indicator_contrast;
            View indicatorContrast = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContrast == null) {
                break missingId;
            }
            id = R.id.indicator_exposure;
            View indicatorExposure = ViewBindings.findChildViewById(rootView, id);
            if (indicatorExposure == null) {
                break missingId;
            }
            id = R.id.indicator_hue;
            View indicatorHue = ViewBindings.findChildViewById(rootView, id);
            if (indicatorHue == null) {
                break missingId;
            }
            id = R.id.indicator_saturation;
            View indicatorSaturation = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSaturation == null) {
                break missingId;
            }
            id = R.id.linearLayoutAdjust;
            LinearLayout linearLayoutAdjust = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAdjust == null) {
                break missingId;
            }
            id = R.id.linearLayoutCurrentImage;
            LinearLayout linearLayoutCurrentImage = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCurrentImage == null) {
                break missingId;
            }
            // The five llImg rows follow the same order of suffixes as the icons and indicators
            // above.
            id = R.id.ll_img_brightness;
            LinearLayout llImgBrightness = ViewBindings.findChildViewById(rootView, id);
            if (llImgBrightness == null) {
                break missingId;
            }
            id = R.id.ll_img_contrast;
            LinearLayout llImgContrast = ViewBindings.findChildViewById(rootView, id);
            if (llImgContrast == null) {
                break missingId;
            }
            id = R.id.ll_img_exposure;
            LinearLayout llImgExposure = ViewBindings.findChildViewById(rootView, id);
            if (llImgExposure == null) {
                break missingId;
            }
            id = R.id.ll_img_hue;
            LinearLayout llImgHue = ViewBindings.findChildViewById(rootView, id);
            if (llImgHue == null) {
                break missingId;
            }
            id = R.id.ll_img_saturation;
            LinearLayout llImgSaturation = ViewBindings.findChildViewById(rootView, id);
            if (llImgSaturation == null) {
                break missingId;
            }
            id = R.id.mContentRootView;
            RelativeLayout mContentRootView = ViewBindings.findChildViewById(rootView, id);
            if (mContentRootView == null) {
                break missingId;
            }
            id = R.id.relative_layout_loading;
            RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutLoading == null) {
                break missingId;
            }
            // Both seek bars are required. Like every view here, they are bound with whatever
            // state they had in the layout, and nothing here sets their range or progress.
            id = R.id.seekBarSmooth;
            SeekBar seekBarSmooth = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSmooth == null) {
                break missingId;
            }
            id = R.id.seekbar_adjust;
            SeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjust == null) {
                break missingId;
            }
            // Looked up as a plain View because it is not stored directly; it only feeds the
            // nested binding below.
            id = R.id.shimer;
            View shimer = ViewBindings.findChildViewById(rootView, id);
            if (shimer == null) {
                break missingId;
            }
            // The nested binding is built from the shimer view itself, so its own lookups search
            // below that view, not below rootView. The id variable is not updated by this call.
            LoadingBannerAdBinding binding_shimer = LoadingBannerAdBinding.bind(shimer);
            // The lookups resume after the nested binding; textView5 and the other TextViews are
            // the last required views.
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textViewBrightness;
            TextView textViewBrightness = ViewBindings.findChildViewById(rootView, id);
            if (textViewBrightness == null) {
                break missingId;
            }
            id = R.id.textViewContrast;
            TextView textViewContrast = ViewBindings.findChildViewById(rootView, id);
            if (textViewContrast == null) {
                break missingId;
            }
            id = R.id.textViewExposure;
            TextView textViewExposure = ViewBindings.findChildViewById(rootView, id);
            if (textViewExposure == null) {
                break missingId;
            }
            id = R.id.textViewHue;
            TextView textViewHue = ViewBindings.findChildViewById(rootView, id);
            if (textViewHue == null) {
                break missingId;
            }
            id = R.id.textViewSaturation;
            TextView textViewSaturation = ViewBindings.findChildViewById(rootView, id);
            if (textViewSaturation == null) {
                break missingId;
            }
            // This is the last lookup; reaching the next statement means every id above was found.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Only reached when every lookup returned non-null. The cast assumes the layout's root
            // is a ConstraintLayout; any other root class would throw a ClassCastException here,
            // after all lookups had passed.
            return new ActivityRemoveBinding((ConstraintLayout) rootView, bottomViewColor, clBanner,
                    constraintAdjust, constraintLayoutConfirm, constraintLayoutConfirmWings, cropProgressBar,
                    flBanner, imageViewBackground, imageViewBackgroundCover, imageViewClean, imageViewCloseWings,
                    imageViewSaveWings, imgBrightness, imgContrast, imgExposure, imgHue, imgSaturation,
                    indicatorBrightness, indicatorContrast, indicatorExposure, indicatorHue, indicatorSaturation,
                    linearLayoutAdjust, linearLayoutCurrentImage, llImgBrightness, llImgContrast, llImgExposure,
                    llImgHue, llImgSaturation, mContentRootView, relativeLayoutLoading, seekBarSmooth, seekbarAdjust,
                    binding_shimer, textView5, textViewBrightness, textViewContrast, textViewExposure, textViewHue,
                    textViewSaturation, titleText);
        }
        // Reached only through a break. id still holds the id of the lookup that failed, and
        // getResourceName turns it into its full resource name. For example, if R.id.fl_banner is
        // absent, the six lookups before it succeed, the seventh breaks, and the message ends with
        // the resource name of fl_banner.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
