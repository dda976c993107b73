/*
 * Turns the fragment_search layout into typed references for its ten required views, among them
 * the search EditText, a RecyclerView and two ImageViews. inflate creates the tree from the layout
 * resource and hands the root to bind. bind walks the ids in the same order as the constructor's
 * parameters and builds the object only after every lookup succeeds. A missing id stops the walk
 * at once and is reported by name in a NullPointerException. The shimmer include is stored as a
 * nested LoadingNativeHomeBinding rather than as a View.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout headerTitle;

  /**
   * Wraps the view found under R.id.includeShimmer instead of holding that View itself.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBarTemp;

  @NonNull
  public final EditText searchText;

  /**
   * Arguments are positional and several share a type, such as ivClose and ivSearch or the three
   * ConstraintLayouts. A swapped pair still compiles but wires the wrong view to a field.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
      @NonNull FrameLayout flNative, @NonNull ConstraintLayout headerTitle,
      @NonNull LoadingNativeHomeBinding includeShimmer, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout searchBarTemp,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.adView = adView;
    this.flNative = flNative;
    this.headerTitle = headerTitle;
    this.includeShimmer = includeShimmer;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarTemp = searchBarTemp;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be read as params for it. If
    // attachToParent is true while parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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
      // Runs as soon as the include is found, before iv_close and the later ids are checked.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBar_temp;
      ConstraintLayout searchBarTemp = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTemp == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, adView, flNative, headerTitle,
          binding_includeShimmer, ivClose, ivSearch, recyclerView, searchBar, searchBarTemp,
          searchText);
    }
    // Example: if iv_close is absent, the four earlier lookups pass, id keeps R.id.iv_close, and
    // the message ends in id/iv_close. Views after it are never looked up, so only the first gap
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
