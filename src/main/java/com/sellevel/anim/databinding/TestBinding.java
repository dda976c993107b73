/*
 * Holds typed references to the views of the test layout: a ConstraintLayout root plus image
 * views, nested layouts, seek bars and text views found beneath it. inflate builds the tree from
 * R.layout.test, attaches it if asked, and passes it to bind; bind can also be called on an
 * existing tree. bind casts the root, then looks each view up by id in a fixed order and stops at
 * the first one not found, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so every field of a built object is non-null.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class TestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same ConstraintLayout as activityMain, since bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as LinearLayout, so the view carrying R.id.constraintLayoutBtn must be a LinearLayout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout constraintLayoutBtn;

  @NonNull
  public final ImageView imageViewAuto;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBackgroundCover;

  @NonNull
  public final ImageView imageViewEraser;

  @NonNull
  public final ImageView imageViewExtract;

  @NonNull
  public final ImageView imageViewRedo;

  @NonNull
  public final ImageView imageViewRestore;

  @NonNull
  public final ImageView imageViewUndo;

  @NonNull
  public final ImageView imageViewZoom;

  @NonNull
  public final RelativeLayout insideCutLay;

  @NonNull
  public final LinearLayout layLassoCut;

  @NonNull
  public final LinearLayout linearLayoutAuto;

  @NonNull
  public final LinearLayout linearLayoutEraser;

  /**
   * Declared as ConstraintLayout, so the view found under R.id.linearLayoutOption must be a
   * ConstraintLayout or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutOption;

  @NonNull
  public final LinearLayout linearLayoutTools;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  @NonNull
  public final RelativeLayout outsideCutLay;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final RelativeLayout relativeLayoutAuto;

  @NonNull
  public final RelativeLayout relativeLayoutBackground;

  @NonNull
  public final RelativeLayout relativeLayoutEraser;

  @NonNull
  public final RelativeLayout relativeLayoutExtract;

  @NonNull
  public final RelativeLayout relativeLayoutRestore;

  @NonNull
  public final RelativeLayout relativeLayoutSeekBar;

  @NonNull
  public final RelativeLayout relativeLayoutZoom;

  @NonNull
  public final ImageView saveImageBtn;

  /**
   * This class sets no listeners, ranges or text on the seek bars and text views; it only hands
   * out the views found in the layout.
   */
  @NonNull
  public final SeekBar seekBarBrushOffset;

  @NonNull
  public final SeekBar seekBarExtractOffset;

  @NonNull
  public final SeekBar seekBarOffset;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final SeekBar seekBarThreshold;

  @NonNull
  public final TextView textViewBrushOffset;

  @NonNull
  public final TextView textViewBrushSize;

  @NonNull
  public final TextView textViewExtractOffset;

  @NonNull
  public final TextView textViewOffset;

  @NonNull
  public final TextView textViewThreshold;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtInside;

  @NonNull
  public final TextView txtOutside;

  /**
   * Parameters arrive in the order bind passes them. Many share a type, so swapping two arguments
   * of the same type would still compile but put views in the wrong fields; the order here and at
   * the call in bind must stay in step.
   */
  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout activityMain,
      @NonNull ImageView btnBack, @NonNull LinearLayout constraintLayoutBtn,
      @NonNull ImageView imageViewAuto, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewBackgroundCover, @NonNull ImageView imageViewEraser,
      @NonNull ImageView imageViewExtract, @NonNull ImageView imageViewRedo,
      @NonNull ImageView imageViewRestore, @NonNull ImageView imageViewUndo,
      @NonNull ImageView imageViewZoom, @NonNull RelativeLayout insideCutLay,
      @NonNull LinearLayout layLassoCut, @NonNull LinearLayout linearLayoutAuto,
      @NonNull LinearLayout linearLayoutEraser, @NonNull ConstraintLayout linearLayoutOption,
      @NonNull LinearLayout linearLayoutTools, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelParent, @NonNull RelativeLayout outsideCutLay,
      @NonNull RelativeLayout relBtn, @NonNull RelativeLayout relativeLayoutAuto,
      @NonNull RelativeLayout relativeLayoutBackground,
      @NonNull RelativeLayout relativeLayoutEraser,
      @NonNull RelativeLayout relativeLayoutExtract,
      @NonNull RelativeLayout relativeLayoutRestore,
      @NonNull RelativeLayout relativeLayoutSeekBar,
      @NonNull RelativeLayout relativeLayoutZoom, @NonNull ImageView saveImageBtn,
      @NonNull SeekBar seekBarBrushOffset, @NonNull SeekBar seekBarExtractOffset,
      @NonNull SeekBar seekBarOffset, @NonNull SeekBar seekBarSize,
      @NonNull SeekBar seekBarThreshold, @NonNull TextView textViewBrushOffset,
      @NonNull TextView textViewBrushSize, @NonNull TextView textViewExtractOffset,
      @NonNull TextView textViewOffset, @NonNull TextView textViewThreshold,
      @NonNull TextView textViewTitle, @NonNull TextView txtInside, @NonNull TextView txtOutside) {
    // Only assignments here; no null checks are needed because bind has already thrown for any
    // view it could not find.
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnBack = btnBack;
    this.constraintLayoutBtn = constraintLayoutBtn;
    this.imageViewAuto = imageViewAuto;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundCover = imageViewBackgroundCover;
    this.imageViewEraser = imageViewEraser;
    this.imageViewExtract = imageViewExtract;
    this.imageViewRedo = imageViewRedo;
    this.imageViewRestore = imageViewRestore;
    this.imageViewUndo = imageViewUndo;
    this.imageViewZoom = imageViewZoom;
    this.insideCutLay = insideCutLay;
    this.layLassoCut = layLassoCut;
    this.linearLayoutAuto = linearLayoutAuto;
    this.linearLayoutEraser = linearLayoutEraser;
    this.linearLayoutOption = linearLayoutOption;
    this.linearLayoutTools = linearLayoutTools;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.outsideCutLay = outsideCutLay;
    this.relBtn = relBtn;
    this.relativeLayoutAuto = relativeLayoutAuto;
    this.relativeLayoutBackground = relativeLayoutBackground;
    this.relativeLayoutEraser = relativeLayoutEraser;
    this.relativeLayoutExtract = relativeLayoutExtract;
    this.relativeLayoutRestore = relativeLayoutRestore;
    this.relativeLayoutSeekBar = relativeLayoutSeekBar;
    this.relativeLayoutZoom = relativeLayoutZoom;
    this.saveImageBtn = saveImageBtn;
    this.seekBarBrushOffset = seekBarBrushOffset;
    this.seekBarExtractOffset = seekBarExtractOffset;
    this.seekBarOffset = seekBarOffset;
    this.seekBarSize = seekBarSize;
    this.seekBarThreshold = seekBarThreshold;
    this.textViewBrushOffset = textViewBrushOffset;
    this.textViewBrushSize = textViewBrushSize;
    this.textViewExtractOffset = textViewExtractOffset;
    this.textViewOffset = textViewOffset;
    this.textViewThreshold = textViewThreshold;
    this.textViewTitle = textViewTitle;
    this.txtInside = txtInside;
    this.txtOutside = txtOutside;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast to
   * use the root's concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout parameters from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; parent still supplies layout
    // parameters, and attaching happens below only if requested.
    View root = inflater.inflate(R.layout.test, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is not found, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup leave with a single break and share the error path
   * below. id is assigned before every lookup, so after a break it names the view last searched.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the NullPointerException for an absent view.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;
      // findChildViewById searches the views under the root, not the root itself, and its result
      // is cast to the declared variable type; a view with this id but another type throws
      // ClassCastException instead of yielding null.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first absence: if both
      // R.id.constraintLayoutBtn and R.id.txt_outside are absent, the exception names only
      // constraintLayoutBtn.
      id = R.id.constraintLayoutBtn;
      LinearLayout constraintLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBtn == null) {
        break missingId;
      }

      id = R.id.imageViewAuto;
      ImageView imageViewAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAuto == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewBackgroundCover;
      ImageView imageViewBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundCover == null) {
        break missingId;
      }

      id = R.id.imageViewEraser;
      ImageView imageViewEraser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEraser == null) {
        break missingId;
      }

      id = R.id.imageViewExtract;
      ImageView imageViewExtract = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExtract == null) {
        break missingId;
      }

      id = R.id.imageViewRedo;
      ImageView imageViewRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedo == null) {
        break missingId;
      }

      id = R.id.imageViewRestore;
      ImageView imageViewRestore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRestore == null) {
        break missingId;
      }

      id = R.id.imageViewUndo;
      ImageView imageViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUndo == null) {
        break missingId;
      }

      id = R.id.imageViewZoom;
      ImageView imageViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoom == null) {
        break missingId;
      }

      id = R.id.inside_cut_lay;
      RelativeLayout insideCutLay = ViewBindings.findChildViewById(rootView, id);
      if (insideCutLay == null) {
        break missingId;
      }

      id = R.id.lay_lasso_cut;
      LinearLayout layLassoCut = ViewBindings.findChildViewById(rootView, id);
      if (layLassoCut == null) {
        break missingId;
      }

      id = R.id.linearLayoutAuto;
      LinearLayout linearLayoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAuto == null) {
        break missingId;
      }

      id = R.id.linearLayoutEraser;
      LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEraser == null) {
        break missingId;
      }

      id = R.id.linearLayoutOption;
      // The type ConstraintLayout is inferred from this declaration, so a mismatch with the layout
      // file surfaces on this line as a ClassCastException.
      ConstraintLayout linearLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOption == null) {
        break missingId;
      }

      id = R.id.linearLayoutTools;
      LinearLayout linearLayoutTools = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTools == null) {
        break missingId;
      }

      // mainRel and mainRelParent are each searched from rootView, not from one another, so either
      // can sit at any depth below the root.
      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.outside_cut_lay;
      RelativeLayout outsideCutLay = ViewBindings.findChildViewById(rootView, id);
      if (outsideCutLay == null) {
        break missingId;
      }

      id = R.id.relBtn;
      RelativeLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAuto;
      RelativeLayout relativeLayoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAuto == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackground;
      RelativeLayout relativeLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackground == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEraser;
      RelativeLayout relativeLayoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEraser == null) {
        break missingId;
      }

      id = R.id.relativeLayoutExtract;
      RelativeLayout relativeLayoutExtract = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutExtract == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRestore;
      RelativeLayout relativeLayoutRestore = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRestore == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSeekBar;
      RelativeLayout relativeLayoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSeekBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutZoom;
      RelativeLayout relativeLayoutZoom = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutZoom == null) {
        break missingId;
      }

      // Ids written with underscores, such as save_image_btn, are read into camel-case fields;
      // renaming the id in the layout changes the R.id constant, and this line no longer compiles
      // until it matches.
      id = R.id.save_image_btn;
      ImageView saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.seekBarBrushOffset;
      SeekBar seekBarBrushOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrushOffset == null) {
        break missingId;
      }

      id = R.id.seekBarExtractOffset;
      SeekBar seekBarExtractOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarExtractOffset == null) {
        break missingId;
      }

      id = R.id.seekBarOffset;
      SeekBar seekBarOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffset == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.seekBarThreshold;
      SeekBar seekBarThreshold = ViewBindings.findChildViewById(rootView, id);
      if (seekBarThreshold == null) {
        break missingId;
      }

      id = R.id.textViewBrushOffset;
      TextView textViewBrushOffset = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrushOffset == null) {
        break missingId;
      }

      id = R.id.textViewBrushSize;
      TextView textViewBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrushSize == null) {
        break missingId;
      }

      id = R.id.textViewExtractOffset;
      TextView textViewExtractOffset = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtractOffset == null) {
        break missingId;
      }

      id = R.id.textViewOffset;
      TextView textViewOffset = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffset == null) {
        break missingId;
      }

      id = R.id.textViewThreshold;
      TextView textViewThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textViewThreshold == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_inside;
      TextView txtInside = ViewBindings.findChildViewById(rootView, id);
      if (txtInside == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view exists and the constructor call below
      // receives no null.
      id = R.id.txt_outside;
      TextView txtOutside = ViewBindings.findChildViewById(rootView, id);
      if (txtOutside == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootView is cast again for the
      // first argument, which cannot fail because the same cast already succeeded for
      // activityMain.
      return new TestBinding((ConstraintLayout) rootView, activityMain, btnBack, constraintLayoutBtn,
          imageViewAuto, imageViewBackground, imageViewBackgroundCover, imageViewEraser,
          imageViewExtract, imageViewRedo, imageViewRestore, imageViewUndo, imageViewZoom,
          insideCutLay, layLassoCut, linearLayoutAuto, linearLayoutEraser, linearLayoutOption,
          linearLayoutTools, mainRel, mainRelParent, outsideCutLay, relBtn, relativeLayoutAuto,
          relativeLayoutBackground, relativeLayoutEraser, relativeLayoutExtract,
          relativeLayoutRestore, relativeLayoutSeekBar, relativeLayoutZoom, saveImageBtn,
          seekBarBrushOffset, seekBarExtractOffset, seekBarOffset, seekBarSize, seekBarThreshold,
          textViewBrushOffset, textViewBrushSize, textViewExtractOffset, textViewOffset,
          textViewThreshold, textViewTitle, txtInside, txtOutside);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable form such
    // as package:id/btn_back, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
