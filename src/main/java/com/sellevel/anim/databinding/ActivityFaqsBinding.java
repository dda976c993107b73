/*
 * Binds the views of the activity_faqs layout to typed fields, so callers can reach them without
 * their own lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each required child by id and throws an exception naming the first one that is absent.
 * If all are found, it hands them to the private constructor. The resulting object keeps the root
 * and every child as final references that do not change after construction.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivityFaqsBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout; getRoot returns exactly this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and non-null, because bind builds the object only after every
   * lookup has succeeded; the same holds for each public field below.
   */
  @NonNull
  public final LinearLayout A1;

  @NonNull
  public final LinearLayout A2;

  @NonNull
  public final LinearLayout A3;

  @NonNull
  public final LinearLayout Q1;

  @NonNull
  public final LinearLayout Q2;

  @NonNull
  public final LinearLayout Q3;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView ivQ1Down;

  @NonNull
  public final ImageView ivQ1Up;

  @NonNull
  public final ImageView ivQ2Down;

  @NonNull
  public final ImageView ivQ2Up;

  @NonNull
  public final ImageView ivQ3Down;

  @NonNull
  public final ImageView ivQ3Up;

  @NonNull
  public final LinearLayout q1;

  @NonNull
  public final LinearLayout q2;

  @NonNull
  public final LinearLayout q3;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout A1,
      @NonNull LinearLayout A2, @NonNull LinearLayout A3, @NonNull LinearLayout Q1,
      @NonNull LinearLayout Q2, @NonNull LinearLayout Q3, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView ivQ1Down, @NonNull ImageView ivQ1Up,
      @NonNull ImageView ivQ2Down, @NonNull ImageView ivQ2Up, @NonNull ImageView ivQ3Down,
      @NonNull ImageView ivQ3Up, @NonNull LinearLayout q1, @NonNull LinearLayout q2,
      @NonNull LinearLayout q3, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.A1 = A1;
    this.A2 = A2;
    this.A3 = A3;
    this.Q1 = Q1;
    this.Q2 = Q2;
    this.Q3 = Q3;
    this.backIcon = backIcon;
    this.headerTitle = headerTitle;
    this.ivQ1Down = ivQ1Down;
    this.ivQ1Up = ivQ1Up;
    this.ivQ2Down = ivQ2Down;
    this.ivQ2Up = ivQ2Up;
    this.ivQ3Down = ivQ3Down;
    this.ivQ3Up = ivQ3Up;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast to
   * use the root as that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element that depend on a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root gets LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call while id
    // still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported; e.g. if A1 and
      // A2 are found but A3 is not, id is R.id.A3 when the block is left.
      id = R.id.A1;
      // findChildViewById searches the subtrees under rootView's children, not rootView itself,
      // and returns null when no view there has the id.
      LinearLayout A1 = ViewBindings.findChildViewById(rootView, id);
      if (A1 == null) {
        break missingId;
      }

      id = R.id.A2;
      LinearLayout A2 = ViewBindings.findChildViewById(rootView, id);
      if (A2 == null) {
        break missingId;
      }

      id = R.id.A3;
      LinearLayout A3 = ViewBindings.findChildViewById(rootView, id);
      if (A3 == null) {
        break missingId;
      }

      id = R.id.Q1;
      LinearLayout Q1 = ViewBindings.findChildViewById(rootView, id);
      if (Q1 == null) {
        break missingId;
      }

      id = R.id.Q2;
      LinearLayout Q2 = ViewBindings.findChildViewById(rootView, id);
      if (Q2 == null) {
        break missingId;
      }

      id = R.id.Q3;
      LinearLayout Q3 = ViewBindings.findChildViewById(rootView, id);
      if (Q3 == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_Q1_down;
      ImageView ivQ1Down = ViewBindings.findChildViewById(rootView, id);
      if (ivQ1Down == null) {
        break missingId;
      }

      id = R.id.iv_Q1_up;
      ImageView ivQ1Up = ViewBindings.findChildViewById(rootView, id);
      if (ivQ1Up == null) {
        break missingId;
      }

      id = R.id.iv_Q2_down;
      ImageView ivQ2Down = ViewBindings.findChildViewById(rootView, id);
      if (ivQ2Down == null) {
        break missingId;
      }

      id = R.id.iv_Q2_up;
      ImageView ivQ2Up = ViewBindings.findChildViewById(rootView, id);
      if (ivQ2Up == null) {
        break missingId;
      }

      id = R.id.iv_Q3_down;
      ImageView ivQ3Down = ViewBindings.findChildViewById(rootView, id);
      if (ivQ3Down == null) {
        break missingId;
      }

      id = R.id.iv_Q3_up;
      ImageView ivQ3Up = ViewBindings.findChildViewById(rootView, id);
      if (ivQ3Up == null) {
        break missingId;
      }

      // R.id.q1 and R.id.Q1 are separate ids, so both views must exist for bind to succeed.
      id = R.id.q1;
      LinearLayout q1 = ViewBindings.findChildViewById(rootView, id);
      if (q1 == null) {
        break missingId;
      }

      id = R.id.q2;
      LinearLayout q2 = ViewBindings.findChildViewById(rootView, id);
      if (q2 == null) {
        break missingId;
      }

      id = R.id.q3;
      LinearLayout q3 = ViewBindings.findChildViewById(rootView, id);
      if (q3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityFaqsBinding((ConstraintLayout) rootView, A1, A2, A3, Q1, Q2, Q3, backIcon,
          headerTitle, ivQ1Down, ivQ1Up, ivQ2Down, ivQ2Up, ivQ3Down, ivQ3Up, q1, q2, q3, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
