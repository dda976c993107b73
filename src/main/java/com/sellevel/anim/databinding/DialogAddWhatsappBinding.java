/*
 * Holds the two required text views of dialog_add_whatsapp, which bind looks up once. inflate
 * inflates the layout unattached and passes the root to bind. bind builds the binding or throws,
 * naming the first missing id.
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

/**
 * Typed views of dialog_add_whatsapp: the WhatsApp and WhatsApp Business choices.
 */
public final class DialogAddWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView whatsappBusiness;

  @NonNull
  public final TextView whatsappLayout;

  /**
   * Private: bind is the only caller, and only once both views are found.
   */
  private DialogAddWhatsappBinding(@NonNull LinearLayout rootView,
      @NonNull TextView whatsappBusiness, @NonNull TextView whatsappLayout) {
    this.rootView = rootView;
    this.whatsappBusiness = whatsappBusiness;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static DialogAddWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_add_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWhatsappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // whatsapp_business is checked first, so when both views are absent it is the id named.
    missingId: {
      id = R.id.whatsapp_business;
      TextView whatsappBusiness = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBusiness == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      TextView whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root of the layout is not a LinearLayout.
      return new DialogAddWhatsappBinding((LinearLayout) rootView, whatsappBusiness,
          whatsappLayout);
    }
    // The thrown message names the id in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
