/*
 * Wraps the views of activity_sticker_pack_details in final fields that bind fills once. Both
 * inflate overloads inflate the layout unattached and pass its root to bind. bind finds each
 * required id in a fixed order, then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The included shimmer becomes its own
 * LoadingNativeHomeBinding inside bind, so includeShimmer is a nested binding rather than a View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed views of activity_sticker_pack_details: the pack header, the sticker grid, the add button
 * and the native ad frame with its included shimmer.
 */
public final class ActivityStickerPackDetailsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityBack;

  @NonNull
  public final CardView adView;

  @NonNull
  public final ConstraintLayout addToWhatsapp;

  @NonNull
  public final TextView addWhatsappText;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView icHome;

  /**
   * Built in bind from the view with id includeShimmer, so the shimmer's inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final TextView packName;

  @NonNull
  public final TextView packSize;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView stickerDetailsExpandedSticker;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private ActivityStickerPackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityBack, @NonNull CardView adView,
      @NonNull ConstraintLayout addToWhatsapp, @NonNull TextView addWhatsappText,
      @NonNull TextView author, @NonNull FrameLayout flNative, @NonNull ImageView icHome,
      @NonNull LoadingNativeHomeBinding includeShimmer, @NonNull TextView packName,
      @NonNull TextView packSize, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView stickerDetailsExpandedSticker) {
    this.rootView = rootView;
    this.activityBack = activityBack;
    this.adView = adView;
    this.addToWhatsapp = addToWhatsapp;
    this.addWhatsappText = addWhatsappText;
    this.author = author;
    this.flNative = flNative;
    this.icHome = icHome;
    this.includeShimmer = includeShimmer;
    this.packName = packName;
    this.packSize = packSize;
    this.recyclerView = recyclerView;
    this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still used to build the root's layout params even when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order below, activity_back first and sticker_details_expanded_sticker
    // last. When several views are missing, only the first in that order is named.
    missingId: {
      id = R.id.activity_back;
      ImageView activityBack = ViewBindings.findChildViewById(rootView, id);
      if (activityBack == null) {
        break missingId;
      }

      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_to_whatsapp;
      ConstraintLayout addToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = R.id.add_whatsapp_text;
      TextView addWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (addWhatsappText == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView icHome = ViewBindings.findChildViewById(rootView, id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is an included layout; its binding is built from it
      // next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // This nested bind runs before pack_name and the later ids are looked up.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.pack_name;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = ViewBindings.findChildViewById(rootView, id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticker_details_expanded_sticker;
      SimpleDraweeView stickerDetailsExpandedSticker = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsExpandedSticker == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityStickerPackDetailsBinding((ConstraintLayout) rootView, activityBack,
          adView, addToWhatsapp, addWhatsappText, author, flNative, icHome, binding_includeShimmer,
          packName, packSize, recyclerView, stickerDetailsExpandedSticker);
    }
    // getResourceName gives the full package:type/entry name for the message, so a missing author
    // view is reported with the entry author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
