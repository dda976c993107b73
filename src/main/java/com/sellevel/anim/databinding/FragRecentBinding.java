/*
 * Gives typed access to the frag_recent layout: a RelativeLayout root holding a GridView, four
 * LinearLayouts, a Button and a CheckBox. The inflate methods inflate the layout and pass the root
 * to bind. bind resolves seven children by id in a fixed order and throws for the first one it
 * cannot find, so a built binding holds all seven views.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name matches its id, R.id.WorkImageGrid, as bind shows.
   */
  @NonNull
  public final GridView WorkImageGrid;

  @NonNull
  public final LinearLayout actionLay;

  @NonNull
  public final Button btnAccess;

  @NonNull
  public final LinearLayout deleteIV;

  @NonNull
  public final LinearLayout downloadIV;

  @NonNull
  public final LinearLayout linearAccess;

  @NonNull
  public final CheckBox selectAll;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private FragRecentBinding(@NonNull RelativeLayout rootView, @NonNull GridView WorkImageGrid,
      @NonNull LinearLayout actionLay, @NonNull Button btnAccess, @NonNull LinearLayout deleteIV,
      @NonNull LinearLayout downloadIV, @NonNull LinearLayout linearAccess,
      @NonNull CheckBox selectAll) {
    this.rootView = rootView;
    this.WorkImageGrid = WorkImageGrid;
    this.actionLay = actionLay;
    this.btnAccess = btnAccess;
    this.deleteIV = deleteIV;
    this.downloadIV = downloadIV;
    this.linearAccess = linearAccess;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true, or the
    // addView call below fails.
    View root = inflater.inflate(R.layout.frag_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order: WorkImageGrid, actionLay, btnAccess, deleteIV, downloadIV,
      // linearAccess, selectAll. If actionLay and selectAll were both missing, only actionLay
      // would be named, and later lookups are never made.
      id = R.id.WorkImageGrid;
      GridView WorkImageGrid = ViewBindings.findChildViewById(rootView, id);
      if (WorkImageGrid == null) {
        break missingId;
      }

      id = R.id.actionLay;
      LinearLayout actionLay = ViewBindings.findChildViewById(rootView, id);
      if (actionLay == null) {
        break missingId;
      }

      id = R.id.btnAccess;
      // Each lookup's type comes from its variable, so a view with this id but another class fails
      // the cast rather than returning null.
      Button btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      // deleteIV and downloadIV are bound as LinearLayouts, the type declared for them.
      LinearLayout deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      LinearLayout downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.linearAccess;
      LinearLayout linearAccess = ViewBindings.findChildViewById(rootView, id);
      if (linearAccess == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new FragRecentBinding((RelativeLayout) rootView, WorkImageGrid, actionLay, btnAccess,
          deleteIV, downloadIV, linearAccess, selectAll);
    }
    // id holds the last lookup made, which is the one that failed, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
