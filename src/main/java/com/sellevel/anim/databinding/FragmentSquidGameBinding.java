/*
 * Turns the fragment_squid_game layout into typed references for six views: a CardView, a
 * FrameLayout, a ConstraintLayout, a TextView, a RecyclerView and the included shimmer. inflate
 * creates the tree and hands the root to bind. bind finds each id in a fixed order, builds a
 * nested LoadingNativeHomeBinding for the include, and constructs the object only when every view
 * exists. Its fields, ids and checks match FragmentRabbitBinding; only the layout resource
 * differs.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentSquidGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final ConstraintLayout addToWhatsapp;

  @NonNull
  public final TextView addWhatsappText;

  @NonNull
  public final FrameLayout flNative;

  /**
   * Built from the view under R.id.includeShimmer, so that layout is bound as soon as the view is
   * found.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  /**
   * Called only from bind, after all six lookups returned non-null, so no field is ever null.
   */
  private FragmentSquidGameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
      @NonNull ConstraintLayout addToWhatsapp, @NonNull TextView addWhatsappText,
      @NonNull FrameLayout flNative, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull RecyclerView rvCatergoriesParent) {
    this.rootView = rootView;
    this.adView = adView;
    this.addToWhatsapp = addToWhatsapp;
    this.addWhatsappText = addWhatsappText;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.rvCatergoriesParent = rvCatergoriesParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquidGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquidGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_squid_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquidGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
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
      // Runs before the rvCatergories_Parent check, so the include is bound even when that later
      // view turns out to be missing.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSquidGameBinding((ConstraintLayout) rootView, adView, addToWhatsapp,
          addWhatsappText, flNative, binding_includeShimmer, rvCatergoriesParent);
    }
    // Example: if add_whatsapp_text is absent, the first two lookups pass, id holds
    // R.id.add_whatsapp_text, and the message ends in id/add_whatsapp_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
