/*
 * Binds the view_photo_editor_emoji layout, rooted at a FrameLayout, to its border frame, its
 * close and zoom frames, and a TextView. Both inflate overloads funnel into bind, which is also
 * the entry point for an already inflated root. After a successful bind the fields never change.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ViewPhotoEditorEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final FrameLayout imgPhotoEditorClose;

  @NonNull
  public final FrameLayout imgPhotoEditorZoom;

  @NonNull
  public final TextView tvPhotoEditorText;

  private ViewPhotoEditorEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull FrameLayout imgPhotoEditorClose,
      @NonNull FrameLayout imgPhotoEditorZoom, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorZoom = imgPhotoEditorZoom;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the root is added to parent
    // only after inflation finishes and before the children are bound.
    View root = inflater.inflate(R.layout.view_photo_editor_emoji, parent, false);
    // A true flag with a null parent throws here, while a false flag never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frmBorder;
      // findChildViewById returns the view typed to the assignment target. A view with this id
      // that is not a FrameLayout therefore surfaces as ClassCastException, not as the
      // missing-view error.
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      FrameLayout imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorZoom;
      FrameLayout imgPhotoEditorZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorZoom == null) {
        break missingId;
      }

      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      return new ViewPhotoEditorEmojiBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          imgPhotoEditorZoom, tvPhotoEditorText);
    }
    // Reached only through a break, so id names the first child not found, in the order frmBorder,
    // close, zoom, text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
