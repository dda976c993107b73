/*
 * Binds the activity_splash_screen layout. Its root also serves as the splash field, so
 * splash_icon is the only child that is looked up.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final ImageView splashIcon;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splash, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.splash = splash;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // splash is the root itself, taken by cast instead of a lookup, because findChildViewById
      // searches the root's children and their descendants, not the root. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any ID is checked.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      // splash and rootView refer to the same object, so the holder stores that one view under two
      // fields.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, splash, splashIcon);
    }
    // Reached only when splash_icon is absent, since that is the sole ID checked; the message then
    // ends in :id/splash_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
