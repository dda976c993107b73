/*
 * Binds the fragment_memes layout, rooted at a ConstraintLayout, to three typed views: a
 * ConstraintLayout, a TextView and a RecyclerView. The inflate methods create the view tree and
 * pass its root to bind, which looks up each id below the root in field order. It throws
 * NullPointerException naming the first id it cannot find and builds the object only when all
 * three are present.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class FragmentMemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToWhatsapp;

  @NonNull
  public final TextView addWhatsappText;

  @NonNull
  public final RecyclerView rvCatergoriesParent;

  private FragmentMemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToWhatsapp, @NonNull TextView addWhatsappText,
      @NonNull RecyclerView rvCatergoriesParent) {
    this.rootView = rootView;
    this.addToWhatsapp = addToWhatsapp;
    this.addWhatsappText = addWhatsappText;
    this.rvCatergoriesParent = rvCatergoriesParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes cannot become layout params at inflation
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than parent, so bind receives the view
    // it expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_memes, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_to_whatsapp;
      // Only rootView's descendants are searched, and the match is cast to ConstraintLayout, so a
      // view with this id but another class throws ClassCastException.
      ConstraintLayout addToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = R.id.add_whatsapp_text;
      TextView addWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (addWhatsappText == null) {
        break missingId;
      }

      id = R.id.rvCatergories_Parent;
      RecyclerView rvCatergoriesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCatergoriesParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when all
      // three children were found.
      return new FragmentMemesBinding((ConstraintLayout) rootView, addToWhatsapp, addWhatsappText,
          rvCatergoriesParent);
    }
    // id still holds the failed id; if only rvCatergories_Parent is missing, the first two lookups
    // pass and the message names rvCatergories_Parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
