/*
 * Wraps the fragment_travel layout in a typed holder with a ConstraintLayout root and six
 * children. One child, includeShimmer, is held as a nested LoadingNativeHomeBinding. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentTravelBinding implements ViewBinding {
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
   * Holds the nested binding built over the included view, not the view itself; the view is
   * reached through this binding.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  private FragmentTravelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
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
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which is what bind
    // receives; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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
      // The include is located as a plain View; its inner views are the concern of
      // LoadingNativeHomeBinding.bind on the next step.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookup sequence, so any failure it raises occurs
      // before rvCatergories_Parent is checked.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      // Setting id again after the nested bind keeps the error message pointing at the
      // RecyclerView if that lookup fails.
      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and happens only after every lookup has passed.
      return new FragmentTravelBinding((ConstraintLayout) rootView, adView, addToWhatsapp,
          addWhatsappText, flNative, binding_includeShimmer, rvCatergoriesParent);
    }
    // Reached only by a break; e.g. a missing add_whatsapp_text leaves id at
    // R.id.add_whatsapp_text, and ad_view and add_to_whatsapp, already found, are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
