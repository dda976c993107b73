/*
 * Wraps the for-you packs item, a ConstraintLayout root whose eight named children are a category
 * title, a sticker count, add-to-WhatsApp views, a HorizontalScrollView, a ConstraintLayout called
 * stickerCatHearder and a LinearLayout image list. inflate creates the view from
 * item_view_foryou_packs, and bind resolves the eight children by id in a fixed order. The first
 * child not found stops the chain, and that id's resource name goes into the NullPointerException,
 * so each failure reports exactly one missing view.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemViewForyouPacksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addWhatsapp;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final HorizontalScrollView horiSCV;

  @NonNull
  public final ImageView ivAddWhatsapp;

  @NonNull
  public final ConstraintLayout stickerCatHearder;

  @NonNull
  public final TextView stickerNum;

  @NonNull
  public final LinearLayout stickerPacksListItemImageList;

  @NonNull
  public final TextView tvAddToWhatsapp;

  private ItemViewForyouPacksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addWhatsapp, @NonNull TextView categoryTitle,
      @NonNull HorizontalScrollView horiSCV, @NonNull ImageView ivAddWhatsapp,
      @NonNull ConstraintLayout stickerCatHearder, @NonNull TextView stickerNum,
      @NonNull LinearLayout stickerPacksListItemImageList, @NonNull TextView tvAddToWhatsapp) {
    this.rootView = rootView;
    this.addWhatsapp = addWhatsapp;
    this.categoryTitle = categoryTitle;
    this.horiSCV = horiSCV;
    this.ivAddWhatsapp = ivAddWhatsapp;
    this.stickerCatHearder = stickerCatHearder;
    this.stickerNum = stickerNum;
    this.stickerPacksListItemImageList = stickerPacksListItemImageList;
    this.tvAddToWhatsapp = tvAddToWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewForyouPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForyouPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attach stays false. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_foryou_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForyouPacksBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Eight lookups run in order from add_whatsapp to tv_add_to_whatsapp, and each failure leaves
    // id at the current child. So if only sticker_num is absent, the first five lookups succeed
    // and the error names sticker_num.
    missingId: {
      id = R.id.add_whatsapp;
      LinearLayout addWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addWhatsapp == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.horiSCV;
      // findChildViewById searches the whole tree below rootView, so a view need not be a direct
      // child of the root to be found.
      HorizontalScrollView horiSCV = ViewBindings.findChildViewById(rootView, id);
      if (horiSCV == null) {
        break missingId;
      }

      id = R.id.iv_add_whatsapp;
      ImageView ivAddWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWhatsapp == null) {
        break missingId;
      }

      id = R.id.sticker_cat_hearder;
      // This ConstraintLayout child, found by id, is a separate view from the ConstraintLayout
      // root, which comes from the cast below.
      ConstraintLayout stickerCatHearder = ViewBindings.findChildViewById(rootView, id);
      if (stickerCatHearder == null) {
        break missingId;
      }

      id = R.id.sticker_num;
      TextView stickerNum = ViewBindings.findChildViewById(rootView, id);
      if (stickerNum == null) {
        break missingId;
      }

      id = R.id.sticker_packs_list_item_image_list;
      LinearLayout stickerPacksListItemImageList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksListItemImageList == null) {
        break missingId;
      }

      id = R.id.tv_add_to_whatsapp;
      TextView tvAddToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToWhatsapp == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemViewForyouPacksBinding((ConstraintLayout) rootView, addWhatsapp, categoryTitle,
          horiSCV, ivAddWhatsapp, stickerCatHearder, stickerNum, stickerPacksListItemImageList,
          tvAddToWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
