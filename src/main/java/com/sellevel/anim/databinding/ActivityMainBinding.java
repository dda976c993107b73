/*
 * Binds the views of the activity_main layout to typed fields under a ConstraintLayout root. The
 * fields give callers a fragment container, a CardView, and five LinearLayout and ImageView pairs
 * named add, folder, home, search and setting. inflate builds the tree and passes its root to
 * bind, which finds each required child by id in a fixed order. If one is absent, bind throws an
 * exception naming the first such id; otherwise it constructs the binding through the private
 * constructor.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the container; no fragment is placed into it here.
   */
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llHome;

  /**
   * Typed as CardView, unlike the other ll fields, which are LinearLayouts, so code using it must
   * treat it as a card.
   */
  @NonNull
  public final CardView llNav;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Private, so instances exist only after bind has found every view; it assigns without checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivFolder, @NonNull ImageView ivHome, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAdd, @NonNull LinearLayout llFolder,
      @NonNull LinearLayout llHome, @NonNull CardView llNav, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.ivAdd = ivAdd;
    this.ivFolder = ivFolder;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.llAdd = llAdd;
    this.llFolder = llFolder;
    this.llHome = llHome;
    this.llNav = llNav;
    this.llSearch = llSearch;
    this.llSetting = llSetting;
  }

  /**
   * Returns the ConstraintLayout root, narrowed from the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element that need a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's root
    // and not parent; parent still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attached by hand instead; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets any failed lookup skip to the throw, with id left holding the id that
    // was not found.
    missingId: {
      // Checks run in this order, so with several views absent only the earliest is reported; e.g.
      // if iv_add and ll_nav are both absent, the message names iv_add.
      id = R.id.fragment_view;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      // Cast into CardView by findChildViewById's generic return, so the view under ll_nav must
      // really be a CardView or a ClassCastException follows.
      CardView llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentView, ivAdd, ivFolder,
          ivHome, ivSearch, ivSetting, llAdd, llFolder, llHome, llNav, llSearch, llSetting);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
