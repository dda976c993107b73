/*
 * Binds the item_view_shimmer_foryou_packs layout. bind looks up five children below the
 * ConstraintLayout root in a fixed order and stores them in final fields. Four are typed only as
 * View, so callers get just the base View API from them; stickerCatHearder is a ConstraintLayout.
 * The first child that cannot be found ends the lookups and is reported by its resource name in a
 * NullPointerException, so no half-filled binding is ever returned.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemViewShimmerForyouPacksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addWhatsapp;

  @NonNull
  public final View categoryTitle;

  @NonNull
  public final View horiSCV;

  @NonNull
  public final ConstraintLayout stickerCatHearder;

  @NonNull
  public final View stickerNum;

  private ItemViewShimmerForyouPacksBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addWhatsapp, @NonNull View categoryTitle, @NonNull View horiSCV,
      @NonNull ConstraintLayout stickerCatHearder, @NonNull View stickerNum) {
    this.rootView = rootView;
    this.addWhatsapp = addWhatsapp;
    this.categoryTitle = categoryTitle;
    this.horiSCV = horiSCV;
    this.stickerCatHearder = stickerCatHearder;
    this.stickerNum = stickerNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShimmerForyouPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShimmerForyouPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_view_shimmer_foryou_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShimmerForyouPacksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both categoryTitle
      // and sticker_num are absent, the message names only categoryTitle.
      id = R.id.add_whatsapp;
      View addWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addWhatsapp == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      View categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.horiSCV;
      View horiSCV = ViewBindings.findChildViewById(rootView, id);
      if (horiSCV == null) {
        break missingId;
      }

      id = R.id.sticker_cat_hearder;
      // findChildViewById is generic, so the cast happens on assignment. A view with this id that
      // is not a ConstraintLayout throws ClassCastException instead of reaching the break.
      ConstraintLayout stickerCatHearder = ViewBindings.findChildViewById(rootView, id);
      if (stickerCatHearder == null) {
        break missingId;
      }

      id = R.id.sticker_num;
      View stickerNum = ViewBindings.findChildViewById(rootView, id);
      if (stickerNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have passed.
      return new ItemViewShimmerForyouPacksBinding((ConstraintLayout) rootView, addWhatsapp,
          categoryTitle, horiSCV, stickerCatHearder, stickerNum);
    }
    // id holds the lookup that failed. getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
