/*
 * Binds the activity_setting layout, the largest of these holders, with twenty-seven child views
 * plus the root. inflate creates the layout and defers to bind. bind resolves each child ID one
 * after another, assigns each one to its declared type, and constructs the holder only once every
 * lookup has succeeded. An absent ID ends the search and raises a NullPointerException naming it.
 * The children are a mix of ImageView, TextView, ConstraintLayout, one RelativeLayout and one
 * LabeledSwitch, and each public field keeps the exact type used during lookup, so callers need no
 * casts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's final cast requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final ConstraintLayout funcOptions;

  @NonNull
  public final ConstraintLayout generalOptions;

  /**
   * The only RelativeLayout child; if the layout element changes class, this field, its
   * constructor parameter and the local in bind must change together or the lookup cast fails at
   * runtime.
   */
  @NonNull
  public final RelativeLayout generalSettingBar;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ConstraintLayout notification;

  /**
   * Typed as the toggle library's LabeledSwitch, so the element with ID notify_switch must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LabeledSwitch notifySwitch;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout rate;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateText;

  /**
   * A separate ImageView with its own ID, distinct from the rate container and rateIcon; all three
   * must be present for bind to return.
   */
  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ConstraintLayout terms;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vibText;

  /**
   * Parameters follow the same order as the lookups in bind; many share a type, so two swapped
   * arguments of the same type would still compile and would store each view under the other's
   * field.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView bellIcon, @NonNull ConstraintLayout faq, @NonNull ImageView faqIcon,
      @NonNull TextView faqText, @NonNull ConstraintLayout funcOptions,
      @NonNull ConstraintLayout generalOptions, @NonNull RelativeLayout generalSettingBar,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView inviteIcon,
      @NonNull TextView inviteText, @NonNull ConstraintLayout notification,
      @NonNull LabeledSwitch notifySwitch, @NonNull ImageView privacyIcon,
      @NonNull ConstraintLayout privacyPolicy, @NonNull TextView privacyText,
      @NonNull ConstraintLayout rate, @NonNull ImageView rateIcon, @NonNull TextView rateText,
      @NonNull ImageView rateUs, @NonNull ConstraintLayout share, @NonNull ImageView shareBtn,
      @NonNull ConstraintLayout terms, @NonNull ImageView termsIcon, @NonNull TextView termsText,
      @NonNull TextView titleText, @NonNull TextView vibText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bellIcon = bellIcon;
    this.faq = faq;
    this.faqIcon = faqIcon;
    this.faqText = faqText;
    this.funcOptions = funcOptions;
    this.generalOptions = generalOptions;
    this.generalSettingBar = generalSettingBar;
    this.headerTitle = headerTitle;
    this.inviteIcon = inviteIcon;
    this.inviteText = inviteText;
    this.notification = notification;
    this.notifySwitch = notifySwitch;
    this.privacyIcon = privacyIcon;
    this.privacyPolicy = privacyPolicy;
    this.privacyText = privacyText;
    this.rate = rate;
    this.rateIcon = rateIcon;
    this.rateText = rateText;
    this.rateUs = rateUs;
    this.share = share;
    this.shareBtn = shareBtn;
    this.terms = terms;
    this.termsIcon = termsIcon;
    this.termsText = termsText;
    this.titleText = titleText;
    this.vibText = vibText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root instead of parent,
    // which bind requires; attaching then happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // IDs are checked in alphabetical order of their entry names, from back_icon to vib_text; that
    // order decides which ID is named when more than one is absent.
    missingId: {
      id = R.id.back_icon;
      // The generic lookup casts to the declared local type, so a view with the right ID but an
      // unrelated class raises ClassCastException rather than taking the missing-view path.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bell_icon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      // Each container, icon and text ID is required on its own; finding faq does not cover
      // faq_icon or faq_text, and any one of them missing aborts the bind.
      id = R.id.faq;
      ConstraintLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.func_options;
      ConstraintLayout funcOptions = ViewBindings.findChildViewById(rootView, id);
      if (funcOptions == null) {
        break missingId;
      }

      id = R.id.general_options;
      ConstraintLayout generalOptions = ViewBindings.findChildViewById(rootView, id);
      if (generalOptions == null) {
        break missingId;
      }

      id = R.id.general_setting_bar;
      RelativeLayout generalSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingBar == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.notification;
      ConstraintLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notify_switch;
      // Fails the same way as the plain widgets: null leads to the missing-ID exception, and
      // another class leads to ClassCastException.
      LabeledSwitch notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rate;
      ConstraintLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.terms;
      ConstraintLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_icon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vib_text;
      TextView vibText = ViewBindings.findChildViewById(rootView, id);
      if (vibText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null; the root cast to
      // ConstraintLayout happens only here, after every child check.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backIcon, bellIcon, faq,
          faqIcon, faqText, funcOptions, generalOptions, generalSettingBar, headerTitle, inviteIcon,
          inviteText, notification, notifySwitch, privacyIcon, privacyPolicy, privacyText, rate,
          rateIcon, rateText, rateUs, share, shareBtn, terms, termsIcon, termsText, titleText,
          vibText);
    }
    // Resolves the ID held at the failing lookup; for example, a missing vib_text gives a message
    // ending in :id/vib_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
