/*
 * Wraps the toolbar_edit_photo layout, whose root must be a RelativeLayout, together with five
 * ImageView children and one TextView, so callers reach them through final fields instead of
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * an already inflated root. bind resolves every child once, and the instance then holds those
 * views in fields that never change.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ToolbarEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddTextToolbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ToolbarEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddTextToolbar, @NonNull ImageView btnBack, @NonNull ImageView btnRedo,
      @NonNull ImageView btnSave, @NonNull ImageView btnUndo, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnAddTextToolbar = btnAddTextToolbar;
    this.btnBack = btnBack;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can produce matching layout
    // params. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.toolbar_edit_photo, parent, false);
    // When attachToParent is true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAddText_toolbar;
      ImageView btnAddTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTextToolbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.tv_Edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // all six children were found.
      return new ToolbarEditPhotoBinding((RelativeLayout) rootView, btnAddTextToolbar, btnBack,
          btnRedo, btnSave, btnUndo, tvEdit);
    }
    // id still holds the lookup that failed, so the message names that view's resource. For
    // example, it is R.id.btnRedo when btnAddText_toolbar and btnBack were found but btnRedo was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
