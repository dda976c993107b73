/*
 * Wraps the fragment_halloween layout, giving typed access to six required children, among them an
 * included layout kept as a nested binding. Both inflate overloads end in bind, which resolves the
 * children in a fixed order and returns a binding only when all are present. Otherwise the first
 * missing id is reported by resource name in a NullPointerException.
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

public final class FragmentHalloweenBinding implements ViewBinding {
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
   * Stores the LoadingNativeHomeBinding wrapped around the included view, not the raw View.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  /**
   * Reached only from bind after all seven views are resolved; it assigns them and nothing more.
   */
  private FragmentHalloweenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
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
  public static FragmentHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; with attachToParent true
    // the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_halloween, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalloweenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left on the view that failed; only the first missing
    // view in the listed order appears in the exception.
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
      // Wraps the included root in its own binding before the RecyclerView lookup continues.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentHalloweenBinding((ConstraintLayout) rootView, adView, addToWhatsapp,
          addWhatsappText, flNative, binding_includeShimmer, rvCatergoriesParent);
    }
    // The int id becomes a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
