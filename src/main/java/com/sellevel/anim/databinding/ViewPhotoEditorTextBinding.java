/*
 * Binds the view_photo_editor_text layout, a FrameLayout root whose children include a
 * RoundFrameLayout and a StrokeTextView from the app's photoeditor package alongside plain
 * FrameLayouts. inflate creates the view tree and hands it to bind. bind resolves the five
 * children in a fixed order and either returns an instance holding all of them or throws, naming
 * the first one absent.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout;
import com.sellevel.anim.remove_bg.Classes.photoeditor.StrokeTextView;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  /**
   * Typed as RoundFrameLayout, so the layout element with this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RoundFrameLayout frmBorderHighlight;

  @NonNull
  public final FrameLayout imgPhotoEditorClose;

  @NonNull
  public final FrameLayout imgPhotoEditorZoom;

  /**
   * The layout element must likewise be a StrokeTextView; an ordinary TextView there makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvPhotoEditorText;

  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull RoundFrameLayout frmBorderHighlight,
      @NonNull FrameLayout imgPhotoEditorClose, @NonNull FrameLayout imgPhotoEditorZoom,
      @NonNull StrokeTextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.frmBorderHighlight = frmBorderHighlight;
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
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it to build layout params for the root. Without one, the
    // root's layout attributes have no container to apply to.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      // Checked second, so if both frmBorder and this view are missing, only frmBorder is
      // reported.
      id = R.id.frmBorder_highlight;
      RoundFrameLayout frmBorderHighlight = ViewBindings.findChildViewById(rootView, id);
      if (frmBorderHighlight == null) {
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
      StrokeTextView tvPhotoEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, frmBorderHighlight,
          imgPhotoEditorClose, imgPhotoEditorZoom, tvPhotoEditorText);
    }
    // The failure is thrown as a NullPointerException carrying the missing resource name, so
    // callers catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
