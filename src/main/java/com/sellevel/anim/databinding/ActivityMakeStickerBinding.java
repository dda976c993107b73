/*
 * Turns an inflated activity_make_sticker layout into one object that holds typed, non-null
 * references to its identified views, plus a nested LoadingBannerAdBinding for the view with id
 * shimer. Control enters through either inflate overload, which inflates the layout and passes its
 * root to bind, or directly through bind when the hierarchy already exists. bind looks up each
 * listed id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each reference once. The object does no further lookups afterwards, and getRoot hands
 * back the root that was bound.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.image_sticker_utils.CustomAnimationView;
import com.sellevel.anim.utils.image_sticker_utils.CustomImageView;
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView;
import com.sellevel.anim.utils.mystickerview.ExtraViews.EditorView;

/**
 * Instances never change: every field is final and assigned exactly once in the private
 * constructor, so an instance can only come from bind or from an inflate overload that ends in
 * bind. A binding keeps strong references to all of its views, so while the binding is reachable,
 * the whole bound hierarchy stays reachable too.
 */
public final class ActivityMakeStickerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot. Its static type is
   * ConstraintLayout because bind casts the view it receives. A root of any other class makes bind
   * fail with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same order, sorted by
   * name. The constructor is positional and many parameters share a type, so adding or renaming a
   * view means inserting it at the same place in all three. An argument placed one slot off still
   * compiles but stores the wrong view. The NonNull marks hold only because bind reaches the
   * constructor after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout addEmoji1;

  @NonNull
  public final ImageView addEmojiIcon;

  @NonNull
  public final ConstraintLayout addFrame;

  @NonNull
  public final ImageView addFrameIcon;

  @NonNull
  public final ConstraintLayout addText;

  @NonNull
  public final ImageView addTextIcon;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomL;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ImageView colorSelector;

  /**
   * Shares the CustomImageView type with emojiImg, so the two are told apart only by their ids.
   * Swapping them in bind or in the constructor call would not be caught by the compiler.
   */
  @NonNull
  public final CustomImageView customImgText;

  @NonNull
  public final CustomAnimationView customView;

  /**
   * Typed as EditorView, so the view the layout carries under this id must be that class or a
   * subclass. The assignment in bind enforces this with a cast.
   */
  @NonNull
  public final EditorView editorView;

  @NonNull
  public final CustomImageView emojiImg;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView iconMinusValueSticker;

  @NonNull
  public final ImageView iconPlusValueSticker;

  @NonNull
  public final ImageView imageCopySticker;

  @NonNull
  public final ImageView imageShadowColorText;

  /**
   * Typed TextView, like imagecurvedown, imagecurveup and imagespaceH below. The layout's views
   * for these ids must be TextView or a subclass for bind to succeed, and code using these fields
   * gets TextView members.
   */
  @NonNull
  public final TextView imageSpaceV;

  @NonNull
  public final ImageView imageTextAlignCenter;

  @NonNull
  public final ImageView imageTextAlignLeft;

  @NonNull
  public final ImageView imageTextAlignRight;

  @NonNull
  public final ImageView imageTextAllCap;

  @NonNull
  public final ImageView imageTextBold;

  @NonNull
  public final ImageView imageTextFirstCap;

  @NonNull
  public final ImageView imageTextItalic;

  @NonNull
  public final ImageView imageTextStrikethrough;

  @NonNull
  public final ImageView imageTextUnderline;

  /**
   * Declared as ZoomImageView rather than a plain ImageView, so members of that class can be used
   * through this field without a cast.
   */
  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final TextView imagecurvedown;

  @NonNull
  public final TextView imagecurveup;

  @NonNull
  public final TextView imagespaceH;

  @NonNull
  public final LinearLayout llColorlayout;

  @NonNull
  public final LinearLayout llCurveTextlayout;

  @NonNull
  public final LinearLayout llFontlayout;

  @NonNull
  public final LinearLayout llGradientlayout;

  @NonNull
  public final LinearLayout llMainStyleLayout;

  @NonNull
  public final LinearLayout llOpacitylayout;

  @NonNull
  public final LinearLayout llRotatelayout;

  @NonNull
  public final LinearLayout llShadowTextlayout;

  @NonNull
  public final LinearLayout llSizelayout;

  @NonNull
  public final LinearLayout llSpacingTextlayout;

  @NonNull
  public final LinearLayout llStickerColorlayout;

  @NonNull
  public final LinearLayout llStickerHorizontallayout;

  @NonNull
  public final LinearLayout llStickerOpacitylayout;

  @NonNull
  public final LinearLayout llStickerRotationlayout;

  @NonNull
  public final LinearLayout llStickerSizelayout;

  @NonNull
  public final LinearLayout llStickerVerticallayout;

  @NonNull
  public final LinearLayout llStyleLayout;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final FrameLayout rlEffectsContainer;

  @NonNull
  public final ImageView save;

  @NonNull
  public final AppCompatSeekBar seekbarCurveDown;

  @NonNull
  public final AppCompatSeekBar seekbarCurveUp;

  @NonNull
  public final AppCompatSeekBar seekbarRotateText;

  @NonNull
  public final AppCompatSeekBar seekbarShadowOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarShadowTextBlur;

  @NonNull
  public final AppCompatSeekBar seekbarSpaceHText;

  @NonNull
  public final AppCompatSeekBar seekbarSpaceVText;

  @NonNull
  public final AppCompatSeekBar seekbarStickerHorizontal;

  @NonNull
  public final AppCompatSeekBar seekbarStickerOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarStickerRotation;

  @NonNull
  public final AppCompatSeekBar seekbarStickerSize;

  @NonNull
  public final AppCompatSeekBar seekbarStickerVertical;

  @NonNull
  public final AppCompatSeekBar seekbarTextOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarTextSize;

  /**
   * Not a view but the nested binding that LoadingBannerAdBinding.bind builds from the view with
   * id shimer. Views inside that included part are reached through this object's own fields, not
   * through lookups on this class.
   */
  @NonNull
  public final LoadingBannerAdBinding shimer;

  @NonNull
  public final RecyclerView stickerColorRecyclerView;

  @NonNull
  public final RecyclerView stickertoolsRecyclerview;

  @NonNull
  public final RecyclerView textColorRecyclerView;

  @NonNull
  public final RecyclerView textFontRecyclerView;

  @NonNull
  public final RecyclerView textGradientRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView texttoolsRecyclerview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCurveDownText;

  @NonNull
  public final TextView tvCurveUpText;

  @NonNull
  public final TextView tvMaXValue;

  @NonNull
  public final TextView tvOpcaityText;

  @NonNull
  public final TextView tvRotateText;

  @NonNull
  public final TextView tvSeekbarValue;

  @NonNull
  public final TextView tvShadowBlurText;

  @NonNull
  public final TextView tvShadowTextOpacity;

  @NonNull
  public final TextView tvSpaceHText;

  @NonNull
  public final TextView tvSpaceVText;

  @NonNull
  public final TextView tvStickerHorizontal;

  @NonNull
  public final TextView tvStickerOpcaityText;

  @NonNull
  public final TextView tvStickerRotationText;

  @NonNull
  public final TextView tvStickerVertical;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final TextView up;

  /**
   * Private and free of checks. It relies on bind having already confirmed that every argument is
   * non-null and of the declared type, and it only copies references into fields. Because it is
   * private, bind is its only caller.
   */
  private ActivityMakeStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addEmoji1, @NonNull ImageView addEmojiIcon,
      @NonNull ConstraintLayout addFrame, @NonNull ImageView addFrameIcon,
      @NonNull ConstraintLayout addText, @NonNull ImageView addTextIcon, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomL, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clTools, @NonNull ImageView colorSelector,
      @NonNull CustomImageView customImgText, @NonNull CustomAnimationView customView,
      @NonNull EditorView editorView, @NonNull CustomImageView emojiImg,
      @NonNull FrameLayout flBanner, @NonNull ImageView iconMinusValueSticker,
      @NonNull ImageView iconPlusValueSticker, @NonNull ImageView imageCopySticker,
      @NonNull ImageView imageShadowColorText, @NonNull TextView imageSpaceV,
      @NonNull ImageView imageTextAlignCenter, @NonNull ImageView imageTextAlignLeft,
      @NonNull ImageView imageTextAlignRight, @NonNull ImageView imageTextAllCap,
      @NonNull ImageView imageTextBold, @NonNull ImageView imageTextFirstCap,
      @NonNull ImageView imageTextItalic, @NonNull ImageView imageTextStrikethrough,
      @NonNull ImageView imageTextUnderline, @NonNull ZoomImageView imageView,
      @NonNull TextView imagecurvedown, @NonNull TextView imagecurveup,
      @NonNull TextView imagespaceH, @NonNull LinearLayout llColorlayout,
      @NonNull LinearLayout llCurveTextlayout, @NonNull LinearLayout llFontlayout,
      @NonNull LinearLayout llGradientlayout, @NonNull LinearLayout llMainStyleLayout,
      @NonNull LinearLayout llOpacitylayout, @NonNull LinearLayout llRotatelayout,
      @NonNull LinearLayout llShadowTextlayout, @NonNull LinearLayout llSizelayout,
      @NonNull LinearLayout llSpacingTextlayout, @NonNull LinearLayout llStickerColorlayout,
      @NonNull LinearLayout llStickerHorizontallayout,
      @NonNull LinearLayout llStickerOpacitylayout,
      @NonNull LinearLayout llStickerRotationlayout, @NonNull LinearLayout llStickerSizelayout,
      @NonNull LinearLayout llStickerVerticallayout, @NonNull LinearLayout llStyleLayout,
      @NonNull ImageView redo, @NonNull FrameLayout rlEffectsContainer, @NonNull ImageView save,
      @NonNull AppCompatSeekBar seekbarCurveDown, @NonNull AppCompatSeekBar seekbarCurveUp,
      @NonNull AppCompatSeekBar seekbarRotateText, @NonNull AppCompatSeekBar seekbarShadowOpacity,
      @NonNull AppCompatSeekBar seekbarShadowTextBlur, @NonNull AppCompatSeekBar seekbarSpaceHText,
      @NonNull AppCompatSeekBar seekbarSpaceVText,
      @NonNull AppCompatSeekBar seekbarStickerHorizontal,
      @NonNull AppCompatSeekBar seekbarStickerOpacity,
      @NonNull AppCompatSeekBar seekbarStickerRotation,
      @NonNull AppCompatSeekBar seekbarStickerSize,
      @NonNull AppCompatSeekBar seekbarStickerVertical,
      @NonNull AppCompatSeekBar seekbarTextOpacity, @NonNull AppCompatSeekBar seekbarTextSize,
      @NonNull LoadingBannerAdBinding shimer, @NonNull RecyclerView stickerColorRecyclerView,
      @NonNull RecyclerView stickertoolsRecyclerview,
      @NonNull RecyclerView textColorRecyclerView, @NonNull RecyclerView textFontRecyclerView,
      @NonNull RecyclerView textGradientRecyclerView, @NonNull TextView textView,
      @NonNull RecyclerView texttoolsRecyclerview, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCurveDownText, @NonNull TextView tvCurveUpText,
      @NonNull TextView tvMaXValue, @NonNull TextView tvOpcaityText,
      @NonNull TextView tvRotateText, @NonNull TextView tvSeekbarValue,
      @NonNull TextView tvShadowBlurText, @NonNull TextView tvShadowTextOpacity,
      @NonNull TextView tvSpaceHText, @NonNull TextView tvSpaceVText,
      @NonNull TextView tvStickerHorizontal, @NonNull TextView tvStickerOpcaityText,
      @NonNull TextView tvStickerRotationText, @NonNull TextView tvStickerVertical,
      @NonNull ImageView undo, @NonNull TextView up) {
    // These assignments only store references. No view is modified, measured or attached here, so
    // building the binding has no effect on the hierarchy itself.
    this.rootView = rootView;
    this.addEmoji1 = addEmoji1;
    this.addEmojiIcon = addEmojiIcon;
    this.addFrame = addFrame;
    this.addFrameIcon = addFrameIcon;
    this.addText = addText;
    this.addTextIcon = addTextIcon;
    this.back = back;
    this.bottomL = bottomL;
    this.clBanner = clBanner;
    this.clTools = clTools;
    this.colorSelector = colorSelector;
    this.customImgText = customImgText;
    this.customView = customView;
    this.editorView = editorView;
    this.emojiImg = emojiImg;
    this.flBanner = flBanner;
    this.iconMinusValueSticker = iconMinusValueSticker;
    this.iconPlusValueSticker = iconPlusValueSticker;
    this.imageCopySticker = imageCopySticker;
    this.imageShadowColorText = imageShadowColorText;
    this.imageSpaceV = imageSpaceV;
    this.imageTextAlignCenter = imageTextAlignCenter;
    this.imageTextAlignLeft = imageTextAlignLeft;
    this.imageTextAlignRight = imageTextAlignRight;
    this.imageTextAllCap = imageTextAllCap;
    this.imageTextBold = imageTextBold;
    this.imageTextFirstCap = imageTextFirstCap;
    this.imageTextItalic = imageTextItalic;
    this.imageTextStrikethrough = imageTextStrikethrough;
    this.imageTextUnderline = imageTextUnderline;
    this.imageView = imageView;
    this.imagecurvedown = imagecurvedown;
    this.imagecurveup = imagecurveup;
    this.imagespaceH = imagespaceH;
    this.llColorlayout = llColorlayout;
    this.llCurveTextlayout = llCurveTextlayout;
    this.llFontlayout = llFontlayout;
    this.llGradientlayout = llGradientlayout;
    this.llMainStyleLayout = llMainStyleLayout;
    this.llOpacitylayout = llOpacitylayout;
    this.llRotatelayout = llRotatelayout;
    this.llShadowTextlayout = llShadowTextlayout;
    this.llSizelayout = llSizelayout;
    this.llSpacingTextlayout = llSpacingTextlayout;
    this.llStickerColorlayout = llStickerColorlayout;
    this.llStickerHorizontallayout = llStickerHorizontallayout;
    this.llStickerOpacitylayout = llStickerOpacitylayout;
    this.llStickerRotationlayout = llStickerRotationlayout;
    this.llStickerSizelayout = llStickerSizelayout;
    this.llStickerVerticallayout = llStickerVerticallayout;
    this.llStyleLayout = llStyleLayout;
    this.redo = redo;
    this.rlEffectsContainer = rlEffectsContainer;
    this.save = save;
    this.seekbarCurveDown = seekbarCurveDown;
    this.seekbarCurveUp = seekbarCurveUp;
    this.seekbarRotateText = seekbarRotateText;
    this.seekbarShadowOpacity = seekbarShadowOpacity;
    this.seekbarShadowTextBlur = seekbarShadowTextBlur;
    this.seekbarSpaceHText = seekbarSpaceHText;
    this.seekbarSpaceVText = seekbarSpaceVText;
    this.seekbarStickerHorizontal = seekbarStickerHorizontal;
    this.seekbarStickerOpacity = seekbarStickerOpacity;
    this.seekbarStickerRotation = seekbarStickerRotation;
    this.seekbarStickerSize = seekbarStickerSize;
    this.seekbarStickerVertical = seekbarStickerVertical;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.seekbarTextSize = seekbarTextSize;
    // Receives binding_shimer from bind, which is the nested binding object and not the raw view
    // found under the shimer id.
    this.shimer = shimer;
    this.stickerColorRecyclerView = stickerColorRecyclerView;
    this.stickertoolsRecyclerview = stickertoolsRecyclerview;
    this.textColorRecyclerView = textColorRecyclerView;
    this.textFontRecyclerView = textFontRecyclerView;
    this.textGradientRecyclerView = textGradientRecyclerView;
    this.textView = textView;
    this.texttoolsRecyclerview = texttoolsRecyclerview;
    this.toolbar = toolbar;
    this.tvCurveDownText = tvCurveDownText;
    this.tvCurveUpText = tvCurveUpText;
    this.tvMaXValue = tvMaXValue;
    this.tvOpcaityText = tvOpcaityText;
    this.tvRotateText = tvRotateText;
    this.tvSeekbarValue = tvSeekbarValue;
    this.tvShadowBlurText = tvShadowBlurText;
    this.tvShadowTextOpacity = tvShadowTextOpacity;
    this.tvSpaceHText = tvSpaceHText;
    this.tvSpaceVText = tvSpaceVText;
    this.tvStickerHorizontal = tvStickerHorizontal;
    this.tvStickerOpcaityText = tvStickerOpcaityText;
    this.tvStickerRotationText = tvStickerRotationText;
    this.tvStickerVertical = tvStickerVertical;
    this.undo = undo;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * to build LayoutParams from, so the layout_ attributes on the layout's root element are not
   * applied to the returned root.
   */
  @NonNull
  public static ActivityMakeStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it. When it is false, parent may be null
   * and only affects the LayoutParams given to the root.
   */
  @NonNull
  public static ActivityMakeStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. When asked to attach,
    // LayoutInflater returns the parent instead of the new root, and bind needs the new root.
    // Given the parent, bind would search the wrong tree and cast the parent to ConstraintLayout.
    // A non-null parent here still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_make_sticker, parent, false);
    // Attaching is done by hand after inflation so the inflated root stays available. addView with
    // a single argument places it after the parent's existing children.
    if (attachToParent) {
      // Runs only when attachToParent is true. With false, the caller gets a detached root and
      // adds it to a container itself.
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing hierarchy. The root must be a ConstraintLayout with a
   * descendant for every listed id, each of the declared type or a subclass. The method either
   * returns a complete binding or throws, so there is no partially filled result. A missing id
   * raises NullPointerException naming that id, and a view of the wrong class raises
   * ClassCastException on its assignment line. A root that is not a ConstraintLayout raises
   * ClassCastException at the final cast, which runs only after all lookups succeed.
   */
  @NonNull
  public static ActivityMakeStickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block used as a forward jump. The success path returns from inside the block, so
    // execution reaches the code after it only through a break, which makes that code a failure
    // path only. id is declared outside the block so the value set before the failing lookup is
    // still visible there.
    missingId: {
      // id is assigned before each lookup, never after, so when a lookup fails id still holds the
      // id that failed. Example: if add_emoji_1 is found but add_emoji_icon is not, id is
      // R.id.add_emoji_icon at the break, and the error names that id.
      id = R.id.add_emoji_1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id. Its result type comes from the assignment target, so the class
      // check happens on this line, before the null check.
      ConstraintLayout addEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (addEmoji1 == null) {
        // Stops at the first missing view. If several ids are absent, only the earliest in this
        // lookup order is reported, and fixing it may expose the next one on the following run.
        break missingId;
      }

      id = R.id.add_emoji_icon;
      ImageView addEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEmojiIcon == null) {
        break missingId;
      }

      id = R.id.add_frame;
      ConstraintLayout addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.add_frame_icon;
      ImageView addFrameIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFrameIcon == null) {
        break missingId;
      }

      id = R.id.add_text;
      ConstraintLayout addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.add_text_icon;
      ImageView addTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTextIcon == null) {
        break missingId;
      }

      id = R.id.back;
      // Every block repeats the same pattern. Its position in the sequence decides only which
      // missing id is reported first, not which views end up bound, since any failure aborts the
      // whole bind.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomL;
      ConstraintLayout bottomL = ViewBindings.findChildViewById(rootView, id);
      if (bottomL == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.colorSelector;
      ImageView colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      id = R.id.custom_img_text;
      CustomImageView customImgText = ViewBindings.findChildViewById(rootView, id);
      if (customImgText == null) {
        break missingId;
      }

      id = R.id.customView;
      // As with every lookup here, if two descendants share this id only one of them is bound, and
      // the other cannot be reached through this binding.
      CustomAnimationView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.editorView;
      EditorView editorView = ViewBindings.findChildViewById(rootView, id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.emoji_img;
      CustomImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iconMinusValueSticker;
      ImageView iconMinusValueSticker = ViewBindings.findChildViewById(rootView, id);
      if (iconMinusValueSticker == null) {
        break missingId;
      }

      id = R.id.iconPlusValueSticker;
      ImageView iconPlusValueSticker = ViewBindings.findChildViewById(rootView, id);
      if (iconPlusValueSticker == null) {
        break missingId;
      }

      id = R.id.imageCopySticker;
      ImageView imageCopySticker = ViewBindings.findChildViewById(rootView, id);
      if (imageCopySticker == null) {
        break missingId;
      }

      id = R.id.imageShadowColorText;
      ImageView imageShadowColorText = ViewBindings.findChildViewById(rootView, id);
      if (imageShadowColorText == null) {
        break missingId;
      }

      id = R.id.imageSpaceV;
      TextView imageSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (imageSpaceV == null) {
        break missingId;
      }

      id = R.id.imageTextAlignCenter;
      ImageView imageTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.imageTextAlignLeft;
      ImageView imageTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.imageTextAlignRight;
      ImageView imageTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignRight == null) {
        break missingId;
      }

      id = R.id.imageTextAllCap;
      ImageView imageTextAllCap = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAllCap == null) {
        break missingId;
      }

      id = R.id.imageTextBold;
      ImageView imageTextBold = ViewBindings.findChildViewById(rootView, id);
      if (imageTextBold == null) {
        break missingId;
      }

      id = R.id.imageTextFirstCap;
      ImageView imageTextFirstCap = ViewBindings.findChildViewById(rootView, id);
      if (imageTextFirstCap == null) {
        break missingId;
      }

      id = R.id.imageTextItalic;
      ImageView imageTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (imageTextItalic == null) {
        break missingId;
      }

      id = R.id.imageTextStrikethrough;
      ImageView imageTextStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (imageTextStrikethrough == null) {
        break missingId;
      }

      id = R.id.imageTextUnderline;
      ImageView imageTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imageTextUnderline == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The found view must be a ZoomImageView or a subclass. A plain ImageView carrying this id
      // would fail the cast on this line, before the null check is reached.
      ZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagecurvedown;
      TextView imagecurvedown = ViewBindings.findChildViewById(rootView, id);
      if (imagecurvedown == null) {
        break missingId;
      }

      id = R.id.imagecurveup;
      TextView imagecurveup = ViewBindings.findChildViewById(rootView, id);
      if (imagecurveup == null) {
        break missingId;
      }

      id = R.id.imagespaceH;
      TextView imagespaceH = ViewBindings.findChildViewById(rootView, id);
      if (imagespaceH == null) {
        break missingId;
      }

      id = R.id.llColorlayout;
      LinearLayout llColorlayout = ViewBindings.findChildViewById(rootView, id);
      if (llColorlayout == null) {
        break missingId;
      }

      id = R.id.llCurveTextlayout;
      LinearLayout llCurveTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llCurveTextlayout == null) {
        break missingId;
      }

      id = R.id.llFontlayout;
      LinearLayout llFontlayout = ViewBindings.findChildViewById(rootView, id);
      if (llFontlayout == null) {
        break missingId;
      }

      id = R.id.llGradientlayout;
      LinearLayout llGradientlayout = ViewBindings.findChildViewById(rootView, id);
      if (llGradientlayout == null) {
        break missingId;
      }

      id = R.id.llMainStyleLayout;
      LinearLayout llMainStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainStyleLayout == null) {
        break missingId;
      }

      id = R.id.llOpacitylayout;
      LinearLayout llOpacitylayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpacitylayout == null) {
        break missingId;
      }

      id = R.id.llRotatelayout;
      LinearLayout llRotatelayout = ViewBindings.findChildViewById(rootView, id);
      if (llRotatelayout == null) {
        break missingId;
      }

      id = R.id.llShadowTextlayout;
      LinearLayout llShadowTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llShadowTextlayout == null) {
        break missingId;
      }

      id = R.id.llSizelayout;
      LinearLayout llSizelayout = ViewBindings.findChildViewById(rootView, id);
      if (llSizelayout == null) {
        break missingId;
      }

      id = R.id.llSpacingTextlayout;
      LinearLayout llSpacingTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpacingTextlayout == null) {
        break missingId;
      }

      id = R.id.llStickerColorlayout;
      LinearLayout llStickerColorlayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerColorlayout == null) {
        break missingId;
      }

      id = R.id.llStickerHorizontallayout;
      LinearLayout llStickerHorizontallayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerHorizontallayout == null) {
        break missingId;
      }

      id = R.id.llStickerOpacitylayout;
      LinearLayout llStickerOpacitylayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerOpacitylayout == null) {
        break missingId;
      }

      id = R.id.llStickerRotationlayout;
      LinearLayout llStickerRotationlayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerRotationlayout == null) {
        break missingId;
      }

      id = R.id.llStickerSizelayout;
      LinearLayout llStickerSizelayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerSizelayout == null) {
        break missingId;
      }

      id = R.id.llStickerVerticallayout;
      LinearLayout llStickerVerticallayout = ViewBindings.findChildViewById(rootView, id);
      if (llStickerVerticallayout == null) {
        break missingId;
      }

      id = R.id.llStyleLayout;
      LinearLayout llStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStyleLayout == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rl_effects_container;
      FrameLayout rlEffectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEffectsContainer == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbarCurveDown;
      // The seek bars are typed as AppCompatSeekBar, so the layout's views for these ids must be
      // that class or a subclass. A plain platform SeekBar would fail the cast.
      AppCompatSeekBar seekbarCurveDown = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCurveDown == null) {
        break missingId;
      }

      id = R.id.seekbarCurveUp;
      AppCompatSeekBar seekbarCurveUp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCurveUp == null) {
        break missingId;
      }

      id = R.id.seekbarRotateText;
      AppCompatSeekBar seekbarRotateText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotateText == null) {
        break missingId;
      }

      id = R.id.seekbarShadowOpacity;
      AppCompatSeekBar seekbarShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarShadowTextBlur;
      AppCompatSeekBar seekbarShadowTextBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowTextBlur == null) {
        break missingId;
      }

      id = R.id.seekbarSpaceHText;
      AppCompatSeekBar seekbarSpaceHText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceHText == null) {
        break missingId;
      }

      id = R.id.seekbarSpaceVText;
      AppCompatSeekBar seekbarSpaceVText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceVText == null) {
        break missingId;
      }

      id = R.id.seekbarStickerHorizontal;
      AppCompatSeekBar seekbarStickerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStickerHorizontal == null) {
        break missingId;
      }

      id = R.id.seekbarStickerOpacity;
      AppCompatSeekBar seekbarStickerOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStickerOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarStickerRotation;
      AppCompatSeekBar seekbarStickerRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStickerRotation == null) {
        break missingId;
      }

      id = R.id.seekbarStickerSize;
      AppCompatSeekBar seekbarStickerSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStickerSize == null) {
        break missingId;
      }

      id = R.id.seekbarStickerVertical;
      AppCompatSeekBar seekbarStickerVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStickerVertical == null) {
        break missingId;
      }

      id = R.id.seekbarTextOpacity;
      AppCompatSeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      AppCompatSeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.shimer;
      // Looked up as a plain View because it is not stored directly. Only the presence of the id
      // is checked here before the view is passed on to the nested binding.
      View shimer = ViewBindings.findChildViewById(rootView, id);
      if (shimer == null) {
        break missingId;
      }
      // The included part is bound by its own binding class before the remaining lookups run.
      // Nothing here catches exceptions, so anything that call throws propagates straight out of
      // bind and is not reported through the missingId path.
      LoadingBannerAdBinding binding_shimer = LoadingBannerAdBinding.bind(shimer);

      // Lookups resume after the nested bind, so the ids from here on are checked only once the
      // included part has bound without throwing.
      id = R.id.stickerColorRecyclerView;
      RecyclerView stickerColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickertoolsRecyclerview;
      RecyclerView stickertoolsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stickertoolsRecyclerview == null) {
        break missingId;
      }

      id = R.id.textColorRecyclerView;
      RecyclerView textColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.textFontRecyclerView;
      RecyclerView textFontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textFontRecyclerView == null) {
        break missingId;
      }

      id = R.id.textGradientRecyclerView;
      RecyclerView textGradientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textGradientRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.texttoolsRecyclerview;
      RecyclerView texttoolsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (texttoolsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurveDownText;
      TextView tvCurveDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurveDownText == null) {
        break missingId;
      }

      id = R.id.tvCurveUpText;
      TextView tvCurveUpText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurveUpText == null) {
        break missingId;
      }

      id = R.id.tvMaXValue;
      TextView tvMaXValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaXValue == null) {
        break missingId;
      }

      id = R.id.tvOpcaityText;
      TextView tvOpcaityText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpcaityText == null) {
        break missingId;
      }

      id = R.id.tvRotateText;
      TextView tvRotateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateText == null) {
        break missingId;
      }

      id = R.id.tvSeekbarValue;
      TextView tvSeekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarValue == null) {
        break missingId;
      }

      id = R.id.tvShadowBlurText;
      TextView tvShadowBlurText = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowBlurText == null) {
        break missingId;
      }

      id = R.id.tvShadowTextOpacity;
      TextView tvShadowTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowTextOpacity == null) {
        break missingId;
      }

      id = R.id.tvSpaceHText;
      TextView tvSpaceHText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceHText == null) {
        break missingId;
      }

      id = R.id.tvSpaceVText;
      TextView tvSpaceVText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceVText == null) {
        break missingId;
      }

      id = R.id.tvStickerHorizontal;
      TextView tvStickerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerHorizontal == null) {
        break missingId;
      }

      id = R.id.tvStickerOpcaityText;
      TextView tvStickerOpcaityText = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerOpcaityText == null) {
        break missingId;
      }

      id = R.id.tvStickerRotationText;
      TextView tvStickerRotationText = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerRotationText == null) {
        break missingId;
      }

      id = R.id.tvStickerVertical;
      TextView tvStickerVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerVertical == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.up;
      // Last lookup. Once it passes, every value is known to be non-null and correctly typed, and
      // the constructor call below can fail only at the root cast.
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens here, after all lookups, so a root of
      // another class is detected only once every child has been found. Arguments follow the field
      // order exactly, with binding_shimer passed in the shimer slot.
      return new ActivityMakeStickerBinding((ConstraintLayout) rootView, addEmoji1, addEmojiIcon,
          addFrame, addFrameIcon, addText, addTextIcon, back, bottomL, clBanner, clTools,
          colorSelector, customImgText, customView, editorView, emojiImg, flBanner,
          iconMinusValueSticker, iconPlusValueSticker, imageCopySticker, imageShadowColorText,
          imageSpaceV, imageTextAlignCenter, imageTextAlignLeft, imageTextAlignRight,
          imageTextAllCap, imageTextBold, imageTextFirstCap, imageTextItalic,
          imageTextStrikethrough, imageTextUnderline, imageView, imagecurvedown, imagecurveup,
          imagespaceH, llColorlayout, llCurveTextlayout, llFontlayout, llGradientlayout,
          llMainStyleLayout, llOpacitylayout, llRotatelayout, llShadowTextlayout, llSizelayout,
          llSpacingTextlayout, llStickerColorlayout, llStickerHorizontallayout,
          llStickerOpacitylayout, llStickerRotationlayout, llStickerSizelayout,
          llStickerVerticallayout, llStyleLayout, redo, rlEffectsContainer, save,
          seekbarCurveDown, seekbarCurveUp, seekbarRotateText, seekbarShadowOpacity,
          seekbarShadowTextBlur, seekbarSpaceHText, seekbarSpaceVText, seekbarStickerHorizontal,
          seekbarStickerOpacity, seekbarStickerRotation, seekbarStickerSize, seekbarStickerVertical,
          seekbarTextOpacity, seekbarTextSize, binding_shimer, stickerColorRecyclerView,
          stickertoolsRecyclerview, textColorRecyclerView, textFontRecyclerView,
          textGradientRecyclerView, textView, texttoolsRecyclerview, toolbar, tvCurveDownText,
          tvCurveUpText, tvMaXValue, tvOpcaityText, tvRotateText, tvSeekbarValue,
          tvShadowBlurText, tvShadowTextOpacity, tvSpaceHText, tvSpaceVText, tvStickerHorizontal,
          tvStickerOpcaityText, tvStickerRotationText, tvStickerVertical, undo, up);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message names the layout id rather than a number. For
    // example, if the view with id up is missing, the name ends in id/up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended, so callers can see which
    // view the layout lacks. No binding object exists at this point, and nothing has been stored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
