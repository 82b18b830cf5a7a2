/*
 * Gives typed access to the views of the more_activity_settings layout, which has a series of
 * clickable RelativeLayout rows with their TextViews and divider views, a toolbar include, and a
 * logout text. The inflate overloads create the layout and always finish through bind. bind looks
 * up 20 required children one by one and builds a nested binding for the toolbar include. Only
 * when every lookup succeeds does it call the private constructor, so all public fields are
 * non-null and fixed for the life of the instance. Views must stay attached to this root for the
 * references to stay meaningful.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivitySettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMessageNotification;

  @NonNull
  public final RelativeLayout rlPayeeInformation;

  @NonNull
  public final RelativeLayout rlPayment;

  /**
   * Not a view but the nested binding built from the view with id toolbar; the root view itself is
   * reached through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessageNotification;

  @NonNull
  public final TextView tvPayeeInformation;

  @NonNull
  public final TextView tvPayment;

  /**
   * Typed as plain View, so any view class under v_message_divider satisfies the lookup; the same
   * holds for the other two divider fields.
   */
  @NonNull
  public final View vMessageDivider;

  @NonNull
  public final View vPayeeInformationDivider;

  @NonNull
  public final View vPaymentDivider;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private MoreActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNew, @NonNull LinearLayout llForm, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAccountSecurity, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlMessageNotification, @NonNull RelativeLayout rlPayeeInformation,
      @NonNull RelativeLayout rlPayment, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAbout, @NonNull TextView tvAccountSecurity, @NonNull TextView tvLanguage,
      @NonNull TextView tvLogout, @NonNull TextView tvMessageNotification,
      @NonNull TextView tvPayeeInformation, @NonNull TextView tvPayment,
      @NonNull View vMessageDivider, @NonNull View vPayeeInformationDivider,
      @NonNull View vPaymentDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNew = ivNew;
    this.llForm = llForm;
    this.rlAbout = rlAbout;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlLanguage = rlLanguage;
    this.rlMessageNotification = rlMessageNotification;
    this.rlPayeeInformation = rlPayeeInformation;
    this.rlPayment = rlPayment;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvMessageNotification = tvMessageNotification;
    this.tvPayeeInformation = tvPayeeInformation;
    this.tvPayment = tvPayment;
    this.vMessageDivider = vMessageDivider;
    this.vPayeeInformationDivider = vPayeeInformationDivider;
    this.vPaymentDivider = vPaymentDivider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is handled by the addView call
    // below. A null parent with attachToParent true makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.more_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id, from iv_arrow to v_payment_divider. When several
    // views are absent, the error names the alphabetically first one.
    missingId: {
      id = R.id.iv_arrow;
      // The generic result is cast to the declared local type at this assignment. A view with this
      // id but a different class throws ClassCastException rather than taking the missing-view
      // path.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_security;
      RelativeLayout rlAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_message_notification;
      RelativeLayout rlMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageNotification == null) {
        break missingId;
      }

      id = R.id.rl_payee_information;
      RelativeLayout rlPayeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlPayeeInformation == null) {
        break missingId;
      }

      id = R.id.rl_payment;
      RelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlPayment == null) {
        break missingId;
      }

      // This layout uses the id toolbar, not v_toolbar, for its toolbar include. The lookup only
      // succeeds if the XML uses this exact id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound here, before the text views are checked. An exception from the nested
      // bind therefore stops binding before any of the later ids are tried.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message_notification;
      TextView tvMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotification == null) {
        break missingId;
      }

      id = R.id.tv_payee_information;
      TextView tvPayeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeInformation == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.v_message_divider;
      View vMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMessageDivider == null) {
        break missingId;
      }

      id = R.id.v_payee_information_divider;
      View vPayeeInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPayeeInformationDivider == null) {
        break missingId;
      }

      id = R.id.v_payment_divider;
      View vPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Because several
      // neighbours share a type, for example the six consecutive RelativeLayouts, a swap would
      // still compile but would wire fields to the wrong rows.
      return new MoreActivitySettingsBinding((RelativeLayout) rootView, ivArrow, ivNew, llForm,
          rlAbout, rlAccountSecurity, rlLanguage, rlMessageNotification, rlPayeeInformation,
          rlPayment, binding_toolbar, tvAbout, tvAccountSecurity, tvLanguage, tvLogout,
          tvMessageNotification, tvPayeeInformation, tvPayment, vMessageDivider,
          vPayeeInformationDivider, vPaymentDivider);
    }
    // Example: if every view through tv_logout exists but tv_message_notification does not, id
    // holds R.id.tv_message_notification when the block is left. The thrown message then ends with
    // its package:id/tv_message_notification name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
