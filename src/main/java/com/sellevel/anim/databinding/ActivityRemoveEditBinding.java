/*
 * Binds the views of the activity_remove_edit layout to typed final fields, so callers reach each
 * widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both funnel into bind, or hand an already inflated root straight to
 * bind. bind resolves every required id in a fixed order and wraps the two included sub-layouts in
 * their own binding objects. Only then does it build the instance through the private constructor.
 * If any id is absent it throws, naming the first missing id, so a binding that is returned never
 * holds a null field.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.photoeditor.PhotoEditorView;
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRemoveEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout, so a layout whose
   * root is another type cannot produce a binding.
   */
  private final FrameLayout rootView;

  public final ImageView btnBackTextTools;

  public final RoundFrameLayout btnPickerColorPhoto;

  public final ConstraintLayout clBanner;

  public final FrameLayout flBanner;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * from a child lookup.
   */
  public final FrameLayout frameLayoutEditMai;

  public final PhotoEditorView imgPhotoEditor;

  public final FrameLayout photoContainer;

  public final ProgressBar progressCircularLoading;

  public final RecyclerView recyclerColorPhoto;

  public final ConstraintLayout relativeEdit;

  public final RelativeLayout rlColorPhoto;

  public final RelativeLayout rlContainer;

  public final RelativeLayout rlMainTool;

  public final RelativeLayout rlPhotoTool;

  public final RelativeLayout rlTextTool;

  public final SeekBar seekbarPhotoTransparency;

  public final SeekBar seekbarRotate;

  /**
   * Binding of an included sub-layout rather than a plain view; the included widgets are reached
   * through this object's own fields.
   */
  public final LoadingBannerAdBinding shimer;

  public final TabLayout tablayoutImageTools;

  public final TabLayout tablayoutTextTools;

  public final LinearLayout textToolBottomContainer;

  public final ToolbarEditPhotoBinding toolBar;

  public final TextView tvTransparency;

  public final ViewPager viewpagerImageTools;

  public final ViewPager viewpagerTextTools;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private ActivityRemoveEditBinding(FrameLayout rootView, ImageView btnBackTextTools,
      RoundFrameLayout btnPickerColorPhoto, ConstraintLayout clBanner, FrameLayout flBanner,
      FrameLayout frameLayoutEditMai, PhotoEditorView imgPhotoEditor, FrameLayout photoContainer,
      ProgressBar progressCircularLoading, RecyclerView recyclerColorPhoto,
      ConstraintLayout relativeEdit, RelativeLayout rlColorPhoto, RelativeLayout rlContainer,
      RelativeLayout rlMainTool, RelativeLayout rlPhotoTool, RelativeLayout rlTextTool,
      SeekBar seekbarPhotoTransparency, SeekBar seekbarRotate, LoadingBannerAdBinding shimer,
      TabLayout tablayoutImageTools, TabLayout tablayoutTextTools,
      LinearLayout textToolBottomContainer, ToolbarEditPhotoBinding toolBar, TextView tvTransparency,
      ViewPager viewpagerImageTools, ViewPager viewpagerTextTools) {
    this.rootView = rootView;
    this.btnBackTextTools = btnBackTextTools;
    this.btnPickerColorPhoto = btnPickerColorPhoto;
    this.clBanner = clBanner;
    this.flBanner = flBanner;
    this.frameLayoutEditMai = frameLayoutEditMai;
    this.imgPhotoEditor = imgPhotoEditor;
    this.photoContainer = photoContainer;
    this.progressCircularLoading = progressCircularLoading;
    this.recyclerColorPhoto = recyclerColorPhoto;
    this.relativeEdit = relativeEdit;
    this.rlColorPhoto = rlColorPhoto;
    this.rlContainer = rlContainer;
    this.rlMainTool = rlMainTool;
    this.rlPhotoTool = rlPhotoTool;
    this.rlTextTool = rlTextTool;
    this.seekbarPhotoTransparency = seekbarPhotoTransparency;
    this.seekbarRotate = seekbarRotate;
    this.shimer = shimer;
    this.tablayoutImageTools = tablayoutImageTools;
    this.tablayoutTextTools = tablayoutTextTools;
    this.textToolBottomContainer = textToolBottomContainer;
    this.toolBar = toolBar;
    this.tvTransparency = tvTransparency;
    this.viewpagerImageTools = viewpagerImageTools;
    this.viewpagerTextTools = viewpagerTextTools;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into the
   * hierarchy itself.
   */
  public static ActivityRemoveEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false; parent is passed only so it can build
   * layout params for the root. When attachToParent is true, the root is added by hand, and parent
   * must then be non-null or addView throws a NullPointerException.
   */
  public static ActivityRemoveEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing id throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view below rootView by id and returns a filled binding, or throws at
   * the first absent one. A failed lookup breaks out of the labeled block, skipping the return,
   * while id still holds the value being looked up, so a single throw site can report it. For
   * example, if rl_text_tool is missing, the thirteen earlier lookups have succeeded and none of
   * the later ones is attempted.
   */
  public static ActivityRemoveEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackTextTools;
      // ViewBindings.findChildViewById searches only beneath rootView, not the root itself, and
      // returns null when nothing matches or when rootView is not a ViewGroup.
      ImageView btnBackTextTools = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTextTools == null) {
        break missingId;
      }

      id = R.id.btn_picker_color_photo;
      RoundFrameLayout btnPickerColorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorPhoto == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // No lookup here, because the root itself fills this field. A root that is not a FrameLayout
      // fails at this cast with a ClassCastException rather than with the missing-id error.
      FrameLayout frameLayoutEditMai = (FrameLayout) rootView;

      id = R.id.imgPhotoEditor;
      PhotoEditorView imgPhotoEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditor == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.progress_circular_loading;
      ProgressBar progressCircularLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularLoading == null) {
        break missingId;
      }

      id = R.id.recycler_color_photo;
      RecyclerView recyclerColorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorPhoto == null) {
        break missingId;
      }

      id = R.id.relativeEdit;
      ConstraintLayout relativeEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeEdit == null) {
        break missingId;
      }

      id = R.id.rl_color_photo;
      RelativeLayout rlColorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlColorPhoto == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_tool;
      RelativeLayout rlMainTool = ViewBindings.findChildViewById(rootView, id);
      if (rlMainTool == null) {
        break missingId;
      }

      id = R.id.rl_photo_tool;
      RelativeLayout rlPhotoTool = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTool == null) {
        break missingId;
      }

      id = R.id.rl_text_tool;
      RelativeLayout rlTextTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTextTool == null) {
        break missingId;
      }

      id = R.id.seekbar_photo_transparency;
      SeekBar seekbarPhotoTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPhotoTransparency == null) {
        break missingId;
      }

      id = R.id.seekbar_rotate;
      SeekBar seekbarRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotate == null) {
        break missingId;
      }

      id = R.id.shimer;
      // Looked up as a plain View because it is the root of an included layout.
      // LoadingBannerAdBinding.bind then resolves that layout's own children and can throw on its
      // own.
      View shimer = ViewBindings.findChildViewById(rootView, id);
      if (shimer == null) {
        break missingId;
      }
      LoadingBannerAdBinding binding_shimer = LoadingBannerAdBinding.bind(shimer);

      id = R.id.tablayoutImageTools;
      TabLayout tablayoutImageTools = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutImageTools == null) {
        break missingId;
      }

      id = R.id.tablayoutTextTools;
      TabLayout tablayoutTextTools = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTextTools == null) {
        break missingId;
      }

      id = R.id.text_tool_bottom_container;
      LinearLayout textToolBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (textToolBottomContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Same pattern as the shimmer include: the included root is found here, and
      // ToolbarEditPhotoBinding.bind checks the views inside it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarEditPhotoBinding binding_toolBar = ToolbarEditPhotoBinding.bind(toolBar);

      id = R.id.tvTransparency;
      TextView tvTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparency == null) {
        break missingId;
      }

      id = R.id.viewpagerImageTools;
      ViewPager viewpagerImageTools = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImageTools == null) {
        break missingId;
      }

      id = R.id.viewpagerTextTools;
      ViewPager viewpagerTextTools = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTextTools == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type, such as the five RelativeLayouts and
      // the two ViewPagers. Their order must match the constructor exactly, since a swap would
      // still compile but wire the wrong view to a field.
      return new ActivityRemoveEditBinding((FrameLayout) rootView, btnBackTextTools,
          btnPickerColorPhoto, clBanner, flBanner, frameLayoutEditMai, imgPhotoEditor,
          photoContainer, progressCircularLoading, recyclerColorPhoto, relativeEdit, rlColorPhoto,
          rlContainer, rlMainTool, rlPhotoTool, rlTextTool, seekbarPhotoTransparency, seekbarRotate,
          binding_shimer, tablayoutImageTools, tablayoutTextTools, textToolBottomContainer,
          binding_toolBar, tvTransparency, viewpagerImageTools, viewpagerTextTools);
    }
    // getResourceName turns the numeric id of the first failed lookup into its full resource name,
    // so the message ends in something like id/rl_container.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree therefore fail at bind time with the id named, instead of
    // later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
