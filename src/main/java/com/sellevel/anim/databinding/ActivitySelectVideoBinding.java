/*
 * Binds the activity_select_video layout: inflate builds the view tree and calls bind, which
 * resolves the four required children by ID and stores them with the ConstraintLayout root in an
 * immutable holder, or throws naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView titleText;

  private ActivitySelectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout headerTitle,
      @NonNull RecyclerView rvVideoList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.headerTitle = headerTitle;
    this.rvVideoList = rvVideoList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent;
    // addView attaches it only when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Lookups run back_icon, header_title, rvVideoList, title_text; if several are absent, only
    // the first in that order appears in the exception.
    missingId: {
      id = R.id.back_icon;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // that has this ID but another class raises ClassCastException instead of reaching the
      // break.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four children have been found, so a missing child is
      // reported ahead of a wrongly typed root.
      return new ActivitySelectVideoBinding((ConstraintLayout) rootView, backIcon, headerTitle,
          rvVideoList, titleText);
    }
    // For a missing rvVideoList the message ends in :id/rvVideoList, the entry name exactly as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
