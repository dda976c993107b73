/*
 * Wraps the fragment_folder layout so callers reach its nine required children through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and end in bind,
 * or a caller can hand an already inflated root straight to bind. bind resolves each child in a
 * fixed order and constructs the object only when all of them are found. The first absent id stops
 * the lookups and is reported in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentFolderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnAddNewPack;

  @NonNull
  public final LinearLayout clEmpty;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout headerTitle;

  /**
   * Holds the LoadingNativeHomeBinding built from the included view, not the View itself.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind after all ten views have been resolved; the
   * constructor only stores them.
   */
  private FragmentFolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
      @NonNull ImageView backIcon, @NonNull Button btnAddNewPack, @NonNull LinearLayout clEmpty,
      @NonNull FrameLayout flNative, @NonNull ConstraintLayout headerTitle,
      @NonNull LoadingNativeHomeBinding includeShimmer, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adView = adView;
    this.backIcon = backIcon;
    this.btnAddNewPack = btnAddNewPack;
    this.clEmpty = clEmpty;
    this.flNative = flNative;
    this.headerTitle = headerTitle;
    this.includeShimmer = includeShimmer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by addView below; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the error code, with id still holding the id that
    // failed; with several views missing, only the first in this order is named, e.g. ad_view
    // before title_text.
    missingId: {
      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_add_new_pack;
      Button btnAddNewPack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewPack == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      LinearLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included root is found like any other child, then wrapped by
      // LoadingNativeHomeBinding.bind before the remaining lookups go on.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentFolderBinding((ConstraintLayout) rootView, adView, backIcon, btnAddNewPack,
          clEmpty, flNative, headerTitle, binding_includeShimmer, recyclerView, titleText);
    }
    // getResourceName turns the failing int into a name of the form package:type/entry, which
    // reads better in the crash message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
