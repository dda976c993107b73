/*
 * Wraps the fragment_trending layout in a typed holder with a ConstraintLayout root, five directly
 * found children and one nested LoadingNativeHomeBinding for includeShimmer. Both inflate
 * overloads end in bind. bind looks the children up in declaration order and constructs the
 * binding only when every one resolves. The first failed lookup ends the search with a
 * NullPointerException naming that id.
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

public final class FragmentTrendingBinding implements ViewBinding {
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
   * Holds the binding made from the included view, so its children are reached through this object
   * rather than through direct fields.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  private FragmentTrendingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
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
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root instead of the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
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
      // Only the presence of the include is checked here, which is why it is typed as View; its
      // inner views are bound on the next line.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind happens before rvCatergories_Parent is checked, so any failure it raises
      // comes before that lookup.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      // id is updated after the nested bind so that a missing RecyclerView is named correctly in
      // the error.
      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast is reached only after all six lookups
      // succeed.
      return new FragmentTrendingBinding((ConstraintLayout) rootView, adView, addToWhatsapp,
          addWhatsappText, flNative, binding_includeShimmer, rvCatergoriesParent);
    }
    // Only reachable by a break; e.g. if ad_view is missing, the search stops at once and the
    // message names R.id.ad_view without any further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
