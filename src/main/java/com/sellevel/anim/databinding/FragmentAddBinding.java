/*
 * Gives typed access to the views of the fragment_add layout. Both inflate methods create the view
 * tree and then call bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up twenty-one child views by resource ID in a fixed order. It stops at the first one
 * that is absent and throws with that ID's resource name; otherwise it stores each view in a
 * public final field. The included shimmer view is handed to LoadingNativeHomeBinding.bind and
 * kept as that nested binding rather than as a plain View.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentAddBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the very View passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AddImageSticker;

  @NonNull
  public final ImageView AddImageStickerIcon;

  @NonNull
  public final TextView AddImageStickerText;

  @NonNull
  public final CardView adView;

  @NonNull
  public final TextView aniText;

  @NonNull
  public final ConstraintLayout aniVideoLayout;

  @NonNull
  public final CardView animatedImages;

  @NonNull
  public final CardView animatedVideos;

  @NonNull
  public final ImageView anivIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ConstraintLayout imageSticker;

  @NonNull
  public final ImageView imageStickerIcon;

  @NonNull
  public final TextView imageStickerText;

  /**
   * Nested binding built from the view with ID includeShimmer, so the children of the included
   * layout are reached through this object.
   */
  @NonNull
  public final LoadingNativeHomeBinding includeShimmer;

  @NonNull
  public final ImageView nextAddImageStickerIcon;

  @NonNull
  public final ImageView nextImageSticker;

  @NonNull
  public final ImageView nextVideoLayout;

  @NonNull
  public final CardView simpleImages;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this private constructor, and only after all twenty-one lookups succeeded, so
   * every view field of an instance is non-null.
   */
  private FragmentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AddImageSticker, @NonNull ImageView AddImageStickerIcon,
      @NonNull TextView AddImageStickerText, @NonNull CardView adView, @NonNull TextView aniText,
      @NonNull ConstraintLayout aniVideoLayout, @NonNull CardView animatedImages,
      @NonNull CardView animatedVideos, @NonNull ImageView anivIcon, @NonNull ImageView backIcon,
      @NonNull FrameLayout flNative, @NonNull ConstraintLayout headerTitle,
      @NonNull ConstraintLayout imageSticker, @NonNull ImageView imageStickerIcon,
      @NonNull TextView imageStickerText, @NonNull LoadingNativeHomeBinding includeShimmer,
      @NonNull ImageView nextAddImageStickerIcon, @NonNull ImageView nextImageSticker,
      @NonNull ImageView nextVideoLayout, @NonNull CardView simpleImages,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.AddImageSticker = AddImageSticker;
    this.AddImageStickerIcon = AddImageStickerIcon;
    this.AddImageStickerText = AddImageStickerText;
    this.adView = adView;
    this.aniText = aniText;
    this.aniVideoLayout = aniVideoLayout;
    this.animatedImages = animatedImages;
    this.animatedVideos = animatedVideos;
    this.anivIcon = anivIcon;
    this.backIcon = backIcon;
    this.flNative = flNative;
    this.headerTitle = headerTitle;
    this.imageSticker = imageSticker;
    this.imageStickerIcon = imageStickerIcon;
    this.imageStickerText = imageStickerText;
    this.includeShimmer = includeShimmer;
    this.nextAddImageStickerIcon = nextAddImageStickerIcon;
    this.nextImageSticker = nextImageSticker;
    this.nextVideoLayout = nextVideoLayout;
    this.simpleImages = simpleImages;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it;
   * when it is false, parent may be null.
   */
  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent;
    // parent, if given, still supplies the root's layout parameters. The manual addView below then
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example one a fragment received in onViewCreated, as
   * long as it has every required child.
   */
  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, and the error
    // message reports that ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw after it.
    missingId: {
      id = R.id.Add_image_sticker;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID.
      ConstraintLayout AddImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (AddImageSticker == null) {
        break missingId;
      }

      id = R.id.Add_image_sticker_icon;
      ImageView AddImageStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (AddImageStickerIcon == null) {
        break missingId;
      }

      id = R.id.Add_image_sticker_text;
      TextView AddImageStickerText = ViewBindings.findChildViewById(rootView, id);
      if (AddImageStickerText == null) {
        break missingId;
      }

      id = R.id.ad_view;
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ani_text;
      TextView aniText = ViewBindings.findChildViewById(rootView, id);
      if (aniText == null) {
        break missingId;
      }

      id = R.id.ani_video_layout;
      ConstraintLayout aniVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aniVideoLayout == null) {
        break missingId;
      }

      id = R.id.animated_images;
      CardView animatedImages = ViewBindings.findChildViewById(rootView, id);
      if (animatedImages == null) {
        break missingId;
      }

      id = R.id.animated_videos;
      CardView animatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (animatedVideos == null) {
        break missingId;
      }

      id = R.id.aniv_icon;
      ImageView anivIcon = ViewBindings.findChildViewById(rootView, id);
      if (anivIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.image_sticker;
      ConstraintLayout imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.image_sticker_icon;
      ImageView imageStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerIcon == null) {
        break missingId;
      }

      id = R.id.image_sticker_text;
      TextView imageStickerText = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerText == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is wrapped in its own binding below rather than
      // stored directly.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only once the included view was found; an exception raised inside the nested bind is
      // not caught here.
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.next_Add_image_sticker_icon;
      ImageView nextAddImageStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextAddImageStickerIcon == null) {
        break missingId;
      }

      id = R.id.next_image_sticker;
      ImageView nextImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (nextImageSticker == null) {
        break missingId;
      }

      id = R.id.next_video_layout;
      ImageView nextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoLayout == null) {
        break missingId;
      }

      id = R.id.simple_images;
      CardView simpleImages = ViewBindings.findChildViewById(rootView, id);
      if (simpleImages == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a root of another type raises
      // ClassCastException here, after every child was found.
      return new FragmentAddBinding((ConstraintLayout) rootView, AddImageSticker, AddImageStickerIcon,
          AddImageStickerText, adView, aniText, aniVideoLayout, animatedImages, animatedVideos,
          anivIcon, backIcon, flNative, headerTitle, imageSticker, imageStickerIcon,
          imageStickerText, binding_includeShimmer, nextAddImageStickerIcon, nextImageSticker,
          nextVideoLayout, simpleImages, titleText);
    }
    // getResourceName turns the numeric ID into a package:type/name string. For example, if
    // backIcon was the first view missing, id holds R.id.back_icon and the message ends with
    // id/back_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; views checked after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
