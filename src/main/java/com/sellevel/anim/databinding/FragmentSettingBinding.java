/*
 * Turns the fragment_setting layout into typed references for its twenty-eight required views:
 * icons, labels and ConstraintLayouts such as faq, rate, share, terms and privacyPolicy. inflate
 * builds the tree and hands its root to bind, which looks up each id in turn. bind calls the
 * private constructor only once all of them are found. Nothing here sets listeners or text;
 * callers read the public final fields and getRoot. The first id not found aborts binding with a
 * NullPointerException naming it, so no partly filled object can exist.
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

/**
 * No include is bound here: each of the twenty-eight fields is a View found directly under the
 * root.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Holds the view that bind received, typed as ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ConstraintLayout clLanguage;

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
   * This is the only RelativeLayout among the fields. The lookup result is cast to this type, so
   * changing that view's class in the layout means changing it here too.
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

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ConstraintLayout share;

  /**
   * shareBtn and shareBtns are two distinct ids, both required. They differ by one letter, so
   * check which one a change targets.
   */
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shareBtns;

  @NonNull
  public final ConstraintLayout terms;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView vibText;

  /**
   * Takes twenty-nine positional arguments, many of the same type (ImageView, TextView,
   * ConstraintLayout). A reordered call still compiles but binds views to the wrong fields, so
   * keep it in step with the field list.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView bellIcon, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout faq, @NonNull ImageView faqIcon, @NonNull TextView faqText,
      @NonNull ConstraintLayout funcOptions, @NonNull ConstraintLayout generalOptions,
      @NonNull RelativeLayout generalSettingBar, @NonNull ConstraintLayout headerTitle,
      @NonNull ImageView inviteIcon, @NonNull TextView inviteText, @NonNull ImageView privacyIcon,
      @NonNull ConstraintLayout privacyPolicy, @NonNull TextView privacyText,
      @NonNull ConstraintLayout rate, @NonNull ImageView rateIcon, @NonNull TextView rateText,
      @NonNull ImageView rateUs, @NonNull ConstraintLayout share, @NonNull ImageView shareBtn,
      @NonNull ImageView shareBtns, @NonNull ConstraintLayout terms, @NonNull ImageView termsIcon,
      @NonNull TextView termsText, @NonNull TextView titleText, @NonNull TextView tvAbout,
      @NonNull TextView vibText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bellIcon = bellIcon;
    this.clLanguage = clLanguage;
    this.faq = faq;
    this.faqIcon = faqIcon;
    this.faqText = faqText;
    this.funcOptions = funcOptions;
    this.generalOptions = generalOptions;
    this.generalSettingBar = generalSettingBar;
    this.headerTitle = headerTitle;
    this.inviteIcon = inviteIcon;
    this.inviteText = inviteText;
    this.privacyIcon = privacyIcon;
    this.privacyPolicy = privacyPolicy;
    this.privacyText = privacyText;
    this.rate = rate;
    this.rateIcon = rateIcon;
    this.rateText = rateText;
    this.rateUs = rateUs;
    this.share = share;
    this.shareBtn = shareBtn;
    this.shareBtns = shareBtns;
    this.terms = terms;
    this.termsIcon = termsIcon;
    this.termsText = termsText;
    this.titleText = titleText;
    this.tvAbout = tvAbout;
    this.vibText = vibText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root then has no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes turn into params for it, while
    // attachToRoot stays false. Attachment happens only through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Ids are looked up in the order of the constructor's parameters, so when several views are
    // missing the error names only the earliest one in that order.
    missingId: {
      id = R.id.back_icon;
      // findChildViewById returns null when no descendant has the id. The generic result is cast
      // to the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException instead of taking the null branch.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bell_icon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      // faq, faq_icon and faq_text are three separate ids with three different types. Each is
      // checked on its own, and dropping any one of them from the layout makes bind throw.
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

      // header_title is also required by the search layout's binding. Each binding checks only its
      // own layout, so the same id name can be missing in one and present in the other.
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

      id = R.id.share_btns;
      ImageView shareBtns = ViewBindings.findChildViewById(rootView, id);
      if (shareBtns == null) {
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

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-eight checks passed.
      id = R.id.vib_text;
      TextView vibText = ViewBindings.findChildViewById(rootView, id);
      if (vibText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and it does so only after all twenty-eight lookups have passed.
      return new FragmentSettingBinding((ConstraintLayout) rootView, backIcon, bellIcon, clLanguage,
          faq, faqIcon, faqText, funcOptions, generalOptions, generalSettingBar, headerTitle,
          inviteIcon, inviteText, privacyIcon, privacyPolicy, privacyText, rate, rateIcon, rateText,
          rateUs, share, shareBtn, shareBtns, terms, termsIcon, termsText, titleText, tvAbout,
          vibText);
    }
    // Example: with back_icon through faq present and faq_icon absent, id still holds
    // R.id.faq_icon at the break. getResourceName yields its package:type/name form, so the
    // message ends in id/faq_icon; faq_text and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
