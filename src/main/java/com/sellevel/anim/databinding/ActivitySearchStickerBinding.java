/*
 * Holds typed references to the views of the activity_search_sticker layout: one public final
 * field per required child, plus the private ConstraintLayout root. Instances come from inflate,
 * which builds the layout and passes its root to bind, or from bind called on a root that is
 * already inflated. bind looks up each child ID in a fixed order and either returns a fully
 * populated holder or throws. A caller therefore never gets a binding with a null field. The
 * included shimmer section is exposed as its own LoadingNativeHomeBinding rather than as a raw
 * view.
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

public final class ActivitySearchStickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout whose root
   * is another class fails with ClassCastException.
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
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout flNative;

  /**
   * Nested holder for the included shimmer section; bind first finds that section as a plain View,
   * then hands it to LoadingNativeHomeBinding.bind.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind, which has null-checked each argument first.
   */
  private ActivitySearchStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityBack, @NonNull CardView adView,
      @NonNull ConstraintLayout addToWhatsapp, @NonNull TextView addWhatsappText,
      @NonNull ConstraintLayout appBar, @NonNull FrameLayout flNative,
      @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull RecyclerView rvCatergoriesParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityBack = activityBack;
    this.adView = adView;
    this.addToWhatsapp = addToWhatsapp;
    this.addWhatsappText = addWhatsappText;
    this.appBar = appBar;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.rvCatergoriesParent = rvCatergoriesParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root rather
    // than parent, and bind needs that root; a given parent still supplies layout parameters. With
    // attachToParent true the root is added afterwards, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is overwritten just before each lookup, so at a break it still holds the ID that failed;
    // when several views are absent, only the first in this order is reported.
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

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySearchStickerBinding((ConstraintLayout) rootView, activityBack, adView,
          addToWhatsapp, addWhatsappText, appBar, flNative, binding_includeShimmer,
          rvCatergoriesParent, title);
    }
    // getResourceName returns a full name of the form package:type/entry; for example, a missing
    // title view yields a message ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
