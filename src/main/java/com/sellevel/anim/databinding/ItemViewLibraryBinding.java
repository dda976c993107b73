/*
 * Wraps the library item, a ConstraintLayout root holding a sticker tray ImageView and two
 * TextViews for the pack name and total sticker count. inflate creates the view from
 * item_view_library, and bind finds the three children by id. bind returns the binding or throws
 * with the resource name of the first missing child.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemViewLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStickerTray;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvTotalSticker;

  private ItemViewLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStickerTray, @NonNull TextView tvPackName,
      @NonNull TextView tvTotalSticker) {
    this.rootView = rootView;
    this.ivStickerTray = ivStickerTray;
    this.tvPackName = tvPackName;
    this.tvTotalSticker = tvTotalSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLibraryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Children are checked as iv_sticker_tray, tv_pack_name, tv_totalSticker. A layout missing
    // only tv_totalSticker passes the first two checks and reports tv_totalSticker.
    missingId: {
      id = R.id.iv_sticker_tray;
      ImageView ivStickerTray = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerTray == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tv_totalSticker;
      TextView tvTotalSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSticker == null) {
        break missingId;
      }

      // Each view was checked for null above. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ItemViewLibraryBinding((ConstraintLayout) rootView, ivStickerTray, tvPackName,
          tvTotalSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
