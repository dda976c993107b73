/*
 * Gives typed access to the exit_dialog layout: a LinearLayout root with two TextViews, tv_discard
 * and tv_keep. The inflate methods inflate the layout and pass the root to bind. bind finds both
 * views by id, first tv_discard and then tv_keep. It throws for the first one that is missing.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvKeep;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscard,
      @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.tvDiscard = tvDiscard;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_discard;
      // The tv_discard id is checked first, so if both views are missing the message names
      // tv_discard.
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ExitDialogBinding((LinearLayout) rootView, tvDiscard, tvKeep);
    }
    // id still holds the failed lookup, so the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
