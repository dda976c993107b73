/*
 * Binds the item_view_video_list layout. bind finds a card, an image, a duration text and an inner
 * RelativeLayout below the root, and stores them with the root in final fields. mainrelative is
 * the root itself, so it and getRoot() are the same object, while relativeLayout is a separate
 * child. The first child not found stops bind with a NullPointerException that names its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ItemViewVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivVideoItem;

  @NonNull
  public final TextView ivduration;

  @NonNull
  public final RelativeLayout mainrelative;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemViewVideoListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivVideoItem, @NonNull TextView ivduration,
      @NonNull RelativeLayout mainrelative, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivVideoItem = ivVideoItem;
    this.ivduration = ivduration;
    this.mainrelative = mainrelative;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_view_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is cardItem, ivVideoItem, ivduration, relativeLayout, and only the first one
      // missing is reported.
      id = R.id.cardItem;
      // The generic result is cast on assignment, so a view with this id that is not a CardView
      // throws ClassCastException rather than taking the break.
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.ivVideoItem;
      ImageView ivVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoItem == null) {
        break missingId;
      }

      id = R.id.ivduration;
      TextView ivduration = ViewBindings.findChildViewById(rootView, id);
      if (ivduration == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and needs no null check. A root that is not a
      // RelativeLayout throws ClassCastException only after the first three children were found.
      RelativeLayout mainrelative = (RelativeLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new ItemViewVideoListBinding((RelativeLayout) rootView, cardItem, ivVideoItem,
          ivduration, mainrelative, relativeLayout);
    }
    // id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
