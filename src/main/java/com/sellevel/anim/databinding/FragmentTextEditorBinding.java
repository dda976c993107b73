/*
 * Binds the fragment_text_editor layout: a ConstraintLayout root with a cancel image, a done
 * label, a quote EditText, a clear label, a title and their surrounding containers. The static
 * inflate overloads create the tree and call bind, which resolves eight children in declaration
 * order and throws on the first absent one. The private constructor only stores what bind found,
 * so every public field refers to a view already confirmed present.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentTextEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText edtQuotes;

  @NonNull
  public final ConstraintLayout roubdRect1;

  @NonNull
  public final RelativeLayout toolbar0;

  @NonNull
  public final LinearLayout toolbar1;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which checks that all nine arguments are
   * non-null before calling it.
   */
  private FragmentTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnDone, @NonNull EditText edtQuotes,
      @NonNull ConstraintLayout roubdRect1, @NonNull RelativeLayout toolbar0,
      @NonNull LinearLayout toolbar1, @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtQuotes = edtQuotes;
    this.roubdRect1 = roubdRect1;
    this.toolbar0 = toolbar0;
    this.toolbar1 = toolbar1;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated detached, so layout params that a container
   * would supply are not applied.
   */
  @NonNull
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the inflater from returning the parent
   * instead of the layout root. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextEditorBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so after a break it names the view that was missing. For
    // example, with btnCancel through roubdRect1 present and toolbar0 absent, the message ends in
    // toolbar0.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtQuotes;
      EditText edtQuotes = ViewBindings.findChildViewById(rootView, id);
      if (edtQuotes == null) {
        break missingId;
      }

      id = R.id.roubdRect1;
      ConstraintLayout roubdRect1 = ViewBindings.findChildViewById(rootView, id);
      if (roubdRect1 == null) {
        break missingId;
      }

      id = R.id.toolbar0;
      RelativeLayout toolbar0 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar0 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      LinearLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new FragmentTextEditorBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          edtQuotes, roubdRect1, toolbar0, toolbar1, tvClear, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
