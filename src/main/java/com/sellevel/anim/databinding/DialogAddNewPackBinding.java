/*
 * Wraps the nine required views of dialog_add_new_pack as final fields that bind sets once. Both
 * inflate overloads inflate the layout unattached and hand the root to bind. bind looks the ids up
 * in a fixed order, then either builds the binding through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

/**
 * Typed views of dialog_add_new_pack: the pack chooser and the new-pack form.
 */
public final class DialogAddNewPackBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands back this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewPack;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ConstraintLayout clChosePack;

  @NonNull
  public final ConstraintLayout clCreateNewPack;

  @NonNull
  public final EditText edtAuthorName;

  @NonNull
  public final EditText edtPackName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final TextView tvAlreadyExist;

  /**
   * Private, so instances exist only when bind has found all nine views, and no field is null.
   */
  private DialogAddNewPackBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNewPack,
      @NonNull Button btnCreate, @NonNull ConstraintLayout clChosePack,
      @NonNull ConstraintLayout clCreateNewPack, @NonNull EditText edtAuthorName,
      @NonNull EditText edtPackName, @NonNull ImageView ivClose, @NonNull RecyclerView rvFrame,
      @NonNull TextView tvAlreadyExist) {
    this.rootView = rootView;
    this.btnAddNewPack = btnAddNewPack;
    this.btnCreate = btnCreate;
    this.clChosePack = clChosePack;
    this.clCreateNewPack = clCreateNewPack;
    this.edtAuthorName = edtAuthorName;
    this.edtPackName = edtPackName;
    this.ivClose = ivClose;
    this.rvFrame = rvFrame;
    this.tvAlreadyExist = tvAlreadyExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNewPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still shapes the root's layout params when attachToParent is false. With
   * true, the root is also added to it.
   */
  @NonNull
  public static DialogAddNewPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_add_new_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNewPackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked from btn_add_new_pack to tv_already_exist in the order written. When
    // several are absent, only the first is reported.
    missingId: {
      id = R.id.btn_add_new_pack;
      Button btnAddNewPack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewPack == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cl_chose_pack;
      ConstraintLayout clChosePack = ViewBindings.findChildViewById(rootView, id);
      if (clChosePack == null) {
        break missingId;
      }

      id = R.id.cl_create_new_pack;
      ConstraintLayout clCreateNewPack = ViewBindings.findChildViewById(rootView, id);
      if (clCreateNewPack == null) {
        break missingId;
      }

      id = R.id.edtAuthorName;
      EditText edtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (edtAuthorName == null) {
        break missingId;
      }

      id = R.id.edtPackName;
      EditText edtPackName = ViewBindings.findChildViewById(rootView, id);
      if (edtPackName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // R.id.rv_frame is the same id AddFrameDialogBinding looks up, and each binding searches
      // only under its own root.
      id = R.id.rv_frame;
      RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.tv_already_exist;
      TextView tvAlreadyExist = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyExist == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException if the layout's root
      // has another type.
      return new DialogAddNewPackBinding((LinearLayout) rootView, btnAddNewPack, btnCreate,
          clChosePack, clCreateNewPack, edtAuthorName, edtPackName, ivClose, rvFrame,
          tvAlreadyExist);
    }
    // getResourceName yields the package:type/entry form, so a missing pack name field is reported
    // with the entry edtPackName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
