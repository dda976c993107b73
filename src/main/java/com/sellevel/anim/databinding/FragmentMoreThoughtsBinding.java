/*
 * Binds the fragment_more_thoughts layout, rooted at a RelativeLayout, to an ImageView, a
 * RecyclerView and a second RelativeLayout found below the root. inflate builds the tree and
 * passes its root to bind, which can also be called on an existing tree. bind checks the three ids
 * in order and throws NullPointerException naming the first one missing, so an instance exists
 * only when all are present.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentMoreThoughtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackThoughts;

  @NonNull
  public final RecyclerView recyclerThoughts;

  /**
   * A separate RelativeLayout found by id below the root; it is never the same object as rootView,
   * because the lookup does not match the root itself.
   */
  @NonNull
  public final RelativeLayout toolbarMoreQuotes;

  private FragmentMoreThoughtsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackThoughts, @NonNull RecyclerView recyclerThoughts,
      @NonNull RelativeLayout toolbarMoreQuotes) {
    this.rootView = rootView;
    this.btnBackThoughts = btnBackThoughts;
    this.recyclerThoughts = recyclerThoughts;
    this.toolbarMoreQuotes = toolbarMoreQuotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build layout params
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, and leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.fragment_more_thoughts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreThoughtsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBackThoughts;
      // The match is cast to ImageView by the variable type, so a view with this id but another
      // class throws ClassCastException instead of reaching the break.
      ImageView btnBackThoughts = ViewBindings.findChildViewById(rootView, id);
      if (btnBackThoughts == null) {
        break missingId;
      }

      id = R.id.recyclerThoughts;
      RecyclerView recyclerThoughts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThoughts == null) {
        break missingId;
      }

      id = R.id.toolbarMoreQuotes;
      RelativeLayout toolbarMoreQuotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreQuotes == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a RelativeLayout.
      return new FragmentMoreThoughtsBinding((RelativeLayout) rootView, btnBackThoughts,
          recyclerThoughts, toolbarMoreQuotes);
    }
    // id holds the id that failed; with btnBackThoughts present and recyclerThoughts absent, the
    // message names recyclerThoughts and toolbarMoreQuotes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
