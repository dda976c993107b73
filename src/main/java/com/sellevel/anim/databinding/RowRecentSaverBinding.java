/*
 * Wraps the row_recent_saver layout, which has a CardView root, giving typed access to its
 * checkbox, gridImage and play views. The inflate overloads build the tree and defer to bind. bind
 * resolves each id under the root in a fixed order and returns an immutable binding, or throws
 * naming the first id it could not find.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class RowRecentSaverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final ImageView play;

  private RowRecentSaverBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView gridImage, @NonNull ImageView play) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.gridImage = gridImage;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the root's layout parameters from
    // the parent while attaching exactly once. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.row_recent_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentSaverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.gridImage;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast requires the root itself to be a CardView.
      return new RowRecentSaverBinding((CardView) rootView, checkbox, gridImage, play);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
