/*
 * Wraps the sdp_example layout, whose root is a RelativeLayout, and exposes a button, a
 * LinearLayout and two text views as typed fields. inflate builds the tree and hands it to bind,
 * which looks up the four children by id in field order. bind returns a binding holding them and
 * the root, or throws naming the first id that is absent. The binding keeps no other state, and
 * each field refers to a view inside the tree returned by getRoot.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class SdpExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button giveUsAReviewLandmineButton;

  @NonNull
  public final LinearLayout giveUsAReviewLandmineMainLayout;

  @NonNull
  public final TextView giveUsAReviewLandmineText1;

  @NonNull
  public final TextView giveUsAReviewLandmineText2;

  private SdpExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button giveUsAReviewLandmineButton,
      @NonNull LinearLayout giveUsAReviewLandmineMainLayout,
      @NonNull TextView giveUsAReviewLandmineText1, @NonNull TextView giveUsAReviewLandmineText2) {
    this.rootView = rootView;
    this.giveUsAReviewLandmineButton = giveUsAReviewLandmineButton;
    this.giveUsAReviewLandmineMainLayout = giveUsAReviewLandmineMainLayout;
    this.giveUsAReviewLandmineText1 = giveUsAReviewLandmineText1;
    this.giveUsAReviewLandmineText2 = giveUsAReviewLandmineText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdpExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root. Attaching
    // is done by hand next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sdp_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdpExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.give_us_a_review_landmine_button;
      Button giveUsAReviewLandmineButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineButton == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_main_layout;
      // findChildViewById searches beneath the root, so the layout may nest this view inside other
      // groups.
      LinearLayout giveUsAReviewLandmineMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineMainLayout == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_text_1;
      TextView giveUsAReviewLandmineText1 = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineText1 == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_text_2;
      TextView giveUsAReviewLandmineText2 = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineText2 == null) {
        break missingId;
      }

      return new SdpExampleBinding((RelativeLayout) rootView, giveUsAReviewLandmineButton,
          giveUsAReviewLandmineMainLayout, giveUsAReviewLandmineText1, giveUsAReviewLandmineText2);
    }
    // If both text views are absent, id still holds text_1's id, since the first null breaks out
    // before text_2 is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
