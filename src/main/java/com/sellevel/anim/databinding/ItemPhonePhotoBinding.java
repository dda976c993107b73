/*
 * Wraps the phone photo item, whose root is a SquareLayout, and exposes its rounded album image,
 * progress bar and album name text. inflate creates the view from item_phone_photo and passes it
 * to bind. bind resolves the three children in order and stops at the first one missing.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.SquareLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhonePhotoBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final RoundedImageView ivAlbum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlbumName;

  private ItemPhonePhotoBinding(@NonNull SquareLayout rootView,
      @NonNull RoundedImageView ivAlbum, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.progressBar = progressBar;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding the view twice.
    View root = inflater.inflate(R.layout.item_phone_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run iv_album, progressBar, tv_album_name, and id always holds the one being tried.
    // So if iv_album is found but progressBar is not, the error names progressBar.
    missingId: {
      id = R.id.iv_album;
      RoundedImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // All three children exist at this point. The root cast fails with ClassCastException if the
      // layout root is not a SquareLayout.
      return new ItemPhonePhotoBinding((SquareLayout) rootView, ivAlbum, progressBar, tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
