/*
 * Binds the fragment_main layout, whose root is a LinearLayout, to typed final fields: a
 * CropImageView, a Toolbar, a HorizontalScrollView, a FrameLayout, four ImageButtons and twelve
 * LinearLayouts besides the root. bind resolves twenty of the twenty-one public fields by id below
 * the root in declaration order and throws at the first one missing. layoutRoot is the root
 * itself, so it is taken by cast rather than looked up. Both inflate methods end in bind, so every
 * path to an instance runs the same checks.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.simplecropview.CropImageView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields button11 through button916 match ids such as button1_1 and button16_9; the field name
   * drops the underscore, so button169 is bound from button16_9.
   */
  @NonNull
  public final LinearLayout button11;

  @NonNull
  public final LinearLayout button169;

  @NonNull
  public final LinearLayout button34;

  @NonNull
  public final LinearLayout button43;

  @NonNull
  public final LinearLayout button916;

  @NonNull
  public final LinearLayout buttonCircle;

  @NonNull
  public final LinearLayout buttonCustom;

  @NonNull
  public final ImageButton buttonDone;

  @NonNull
  public final LinearLayout buttonFitImage;

  @NonNull
  public final LinearLayout buttonFree;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  @NonNull
  public final LinearLayout buttonShowCircleButCropAsSquare;

  /**
   * Typed as the CropImageView class from the simplecropview package; bind checks only this view's
   * id and type, nothing about its state.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Refers to the same object as rootView; it is set by casting the root in bind, not by an id
   * lookup, so the two always match.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final HorizontalScrollView tabBar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton tvBack;

  /**
   * The argument order in bind must match this parameter order exactly, since most parameters
   * share the types LinearLayout or ImageButton and a swapped pair would still compile.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button11,
      @NonNull LinearLayout button169, @NonNull LinearLayout button34,
      @NonNull LinearLayout button43, @NonNull LinearLayout button916,
      @NonNull LinearLayout buttonCircle, @NonNull LinearLayout buttonCustom,
      @NonNull ImageButton buttonDone, @NonNull LinearLayout buttonFitImage,
      @NonNull LinearLayout buttonFree, @NonNull ImageButton buttonRotateLeft,
      @NonNull ImageButton buttonRotateRight,
      @NonNull LinearLayout buttonShowCircleButCropAsSquare, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBottomBar, @NonNull HorizontalScrollView tabBar,
      @NonNull LinearLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ImageButton tvBack) {
    this.rootView = rootView;
    this.button11 = button11;
    this.button169 = button169;
    this.button34 = button34;
    this.button43 = button43;
    this.button916 = button916;
    this.buttonCircle = buttonCircle;
    this.buttonCustom = buttonCustom;
    this.buttonDone = buttonDone;
    this.buttonFitImage = buttonFitImage;
    this.buttonFree = buttonFree;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.buttonShowCircleButCropAsSquare = buttonShowCircleButCropAsSquare;
    this.cropImageView = cropImageView;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutRoot = layoutRoot;
    this.llBottomBar = llBottomBar;
    this.tabBar = tabBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which is what bind
    // must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException before any binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button1_1;
      // Each lookup is typed by the variable it is assigned to, so a view with this id but another
      // class throws ClassCastException rather than reaching the break.
      LinearLayout button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button16_9;
      LinearLayout button169 = ViewBindings.findChildViewById(rootView, id);
      if (button169 == null) {
        break missingId;
      }

      id = R.id.button3_4;
      LinearLayout button34 = ViewBindings.findChildViewById(rootView, id);
      if (button34 == null) {
        break missingId;
      }

      id = R.id.button4_3;
      LinearLayout button43 = ViewBindings.findChildViewById(rootView, id);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.button9_16;
      LinearLayout button916 = ViewBindings.findChildViewById(rootView, id);
      if (button916 == null) {
        break missingId;
      }

      id = R.id.buttonCircle;
      LinearLayout buttonCircle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCircle == null) {
        break missingId;
      }

      id = R.id.buttonCustom;
      LinearLayout buttonCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      // buttonDone, buttonRotateLeft, buttonRotateRight and tvBack are ImageButtons, unlike the
      // other button fields, so changing their class in the layout requires changing these types
      // too.
      ImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFitImage;
      LinearLayout buttonFitImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonFitImage == null) {
        break missingId;
      }

      id = R.id.buttonFree;
      LinearLayout buttonFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonFree == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.buttonShowCircleButCropAsSquare;
      LinearLayout buttonShowCircleButCropAsSquare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowCircleButCropAsSquare == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would never return the root, so
      // it is cast directly; a root that is not a LinearLayout throws ClassCastException here,
      // before ll_bottom_bar is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      HorizontalScrollView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageButton tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Only reached when all twenty lookups returned non-null, which keeps the @NonNull promise
      // on every field.
      return new FragmentMainBinding((LinearLayout) rootView, button11, button169, button34,
          button43, button916, buttonCircle, buttonCustom, buttonDone, buttonFitImage, buttonFree,
          buttonRotateLeft, buttonRotateRight, buttonShowCircleButCropAsSquare, cropImageView,
          flAdplaceholder, layoutRoot, llBottomBar, tabBar, tabLayout, toolbar, tvBack);
    }
    // id is left holding the id that failed; for example, if tab_bar is absent, button1_1 through
    // ll_bottom_bar all resolve and the message names tab_bar while tab_layout, toolbar and
    // tv_back go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException, the type
    // thrown here for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
