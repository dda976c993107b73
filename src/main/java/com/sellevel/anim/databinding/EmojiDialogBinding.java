/*
 * Gives typed access to the emoji_dialog layout: a ConstraintLayout root holding a RecyclerView
 * and an ImageView. The inflate methods inflate the layout and pass its root to bind. bind
 * resolves both children by id, first rv_emoji and then scroll_emoji. It throws for the first
 * child it cannot find, so a binding never holds a null view.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class EmojiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final ImageView scrollEmoji;

  /**
   * Private, so every instance comes from bind with both children present.
   */
  private EmojiDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvEmoji,
      @NonNull ImageView scrollEmoji) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
    this.scrollEmoji = scrollEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The rv_emoji id is checked before scroll_emoji, so if both are missing only rv_emoji is
      // reported.
      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.scroll_emoji;
      ImageView scrollEmoji = ViewBindings.findChildViewById(rootView, id);
      if (scrollEmoji == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new EmojiDialogBinding((ConstraintLayout) rootView, rvEmoji, scrollEmoji);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
