/*
 * Binds the fragment_fav layout. The inflate methods build the view tree and pass its root to
 * bind, which fetches seven required child views by resource ID in a fixed order. It stores them
 * in public final fields, and it has no included nested binding. The first view not found stops
 * the lookups and raises NullPointerException naming that view's resource.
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

public final class FragmentFavBinding implements ViewBinding {
  /**
   * The View handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToWhatsapp;

  @NonNull
  public final TextView addWhatsappText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView favRecycle;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all seven lookups succeeded, so no field of an instance is null.
   */
  private FragmentFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToWhatsapp, @NonNull TextView addWhatsappText,
      @NonNull ImageView backIcon, @NonNull RecyclerView favRecycle,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView settingIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addToWhatsapp = addToWhatsapp;
    this.addWhatsappText = addWhatsappText;
    this.backIcon = backIcon;
    this.favRecycle = favRecycle;
    this.headerTitle = headerTitle;
    this.settingIcon = settingIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent; a non-null parent still
    // provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.add_to_whatsapp;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID.
      ConstraintLayout addToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = R.id.add_whatsapp_text;
      TextView addWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (addWhatsappText == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fav_recycle;
      RecyclerView favRecycle = ViewBindings.findChildViewById(rootView, id);
      if (favRecycle == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other View type, even with every
      // child present.
      return new FragmentFavBinding((ConstraintLayout) rootView, addToWhatsapp, addWhatsappText,
          backIcon, favRecycle, headerTitle, settingIcon, titleText);
    }
    // For example, if settingIcon is missing, id holds R.id.setting_icon and the message ends with
    // id/setting_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order; later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
