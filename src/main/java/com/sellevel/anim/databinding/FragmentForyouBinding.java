/*
 * Wraps the fragment_foryou layout: a ConstraintLayout root with one required RecyclerView,
 * fyRecycler. Both inflate overloads end in bind, which looks the RecyclerView up by id and throws
 * NullPointerException naming the id when it is missing, so no binding exists without it.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentForyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fyRecycler;

  private FragmentForyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fyRecycler) {
    this.rootView = rootView;
    this.fyRecycler = fyRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForyouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a failure always names fy_recycler; the search covers only views under
    // rootView.
    missingId: {
      id = R.id.fy_recycler;
      RecyclerView fyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fyRecycler == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentForyouBinding((ConstraintLayout) rootView, fyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
