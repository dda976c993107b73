/*
 * Binds the withoutsavedialog layout, a CardView root with two buttons, two text views and a plain
 * View. Unlike the other children, itemCardView is not looked up: it is the root itself. As a
 * result, getRoot and itemCardView return the same object, and itemCardView can never be missing.
 * Construction goes through bind, reached directly or via inflate.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class WithoutsavedialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonLeave;

  /**
   * Same object as the root, set in bind by casting rather than by searching.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView midTxt;

  @NonNull
  public final TextView txtTop;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View view;

  private WithoutsavedialogBinding(@NonNull CardView rootView, @NonNull Button buttonContinue,
      @NonNull Button buttonLeave, @NonNull CardView itemCardView, @NonNull TextView midTxt,
      @NonNull TextView txtTop, @NonNull View view) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLeave = buttonLeave;
    this.itemCardView = itemCardView;
    this.midTxt = midTxt;
    this.txtTop = txtTop;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithoutsavedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithoutsavedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; only the attachToParent flag decides whether it is added to
    // parent.
    View root = inflater.inflate(R.layout.withoutsavedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithoutsavedialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLeave;
      Button buttonLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeave == null) {
        break missingId;
      }

      // No null check is needed, since the root is itself the card view. The cast throws
      // ClassCastException here, before the remaining lookups, if the root is not a CardView.
      CardView itemCardView = (CardView) rootView;

      id = R.id.mid_txt;
      TextView midTxt = ViewBindings.findChildViewById(rootView, id);
      if (midTxt == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all five searched children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new WithoutsavedialogBinding((CardView) rootView, buttonContinue, buttonLeave,
          itemCardView, midTxt, txtTop, view);
    }
    // id holds the last id assigned before the break. itemCardView never changes it, so a failure
    // always names one of the five searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
