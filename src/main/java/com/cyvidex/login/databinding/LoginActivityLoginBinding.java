/*
 * Gives typed, final references to twenty-five views of the login_activity_login layout: inputs,
 * buttons, text views and several layout containers such as flPasswordOrCaptcha, llPassword,
 * rlCaptcha and rlUsername, with no nested bindings. inflate builds the view tree and passes it to
 * bind, which looks up each id in the same order the fields are declared. bind stops at the first
 * absent id with a NullPointerException naming it, and otherwise builds the holder through the
 * private constructor. The lookup order matters only for which id the exception reports.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to RelativeLayout, throwing ClassCastException for
   * any other type once all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSendCaptcha;

  /**
   * etCaptcha, etPassword and etUsername share the EditText type, so code that mixes them up still
   * compiles.
   */
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Bound like any leaf view; this class sets no visibility, so showing or hiding it and its
   * children is left to callers.
   */
  @NonNull
  public final FrameLayout flPasswordOrCaptcha;

  @NonNull
  public final ImageView ivClearCaptcha;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * Required like every other field; if the layout lacks this container, bind fails even when the
   * text views checked after it exist.
   */
  @NonNull
  public final LinearLayout llTermAndConditionsAndPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlCaptcha;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvAgreementTips;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginByPhone;

  @NonNull
  public final TextView tvLoginByUsername;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTermAndConditions;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * all twenty-five references and the root stay fixed for the binding's life.
   */
  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSendCaptcha,
      @NonNull EditText etCaptcha, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull FrameLayout flPasswordOrCaptcha, @NonNull ImageView ivClearCaptcha,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivClearUsername,
      @NonNull ImageView ivEye, @NonNull LinearLayout llLogin, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llTermAndConditionsAndPrivacyPolicy,
      @NonNull RelativeLayout rlCaptcha, @NonNull RelativeLayout rlUsername,
      @NonNull TextView tvAgreementTips, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginByPhone, @NonNull TextView tvLoginByUsername,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSignUp,
      @NonNull TextView tvTermAndConditions, @NonNull TextView tvTip, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCaptcha = btnSendCaptcha;
    this.etCaptcha = etCaptcha;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.flPasswordOrCaptcha = flPasswordOrCaptcha;
    this.ivClearCaptcha = ivClearCaptcha;
    this.ivClearPassword = ivClearPassword;
    this.ivClearUsername = ivClearUsername;
    this.ivEye = ivEye;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.llTermAndConditionsAndPrivacyPolicy = llTermAndConditionsAndPrivacyPolicy;
    this.rlCaptcha = rlCaptcha;
    this.rlUsername = rlUsername;
    this.tvAgreementTips = tvAgreementTips;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginByPhone = tvLoginByPhone;
    this.tvLoginByUsername = tvLoginByUsername;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignUp = tvSignUp;
    this.tvTermAndConditions = tvTermAndConditions;
    this.tvTip = tvTip;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; the binding holds no other state.
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. With attachToParent true, a
    // null parent makes addView throw NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // First of twenty-five lookups; each assigns id before searching, so a break always leaves
      // the id that failed.
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_captcha;
      MaterialButton btnSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCaptcha == null) {
        break missingId;
      }

      // et_captcha is checked before et_password and et_username, so if all three inputs are
      // missing the message names et_captcha.
      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView only, so the root's own id never
      // satisfies a lookup.
      id = R.id.fl_password_or_captcha;
      // If a view with this id exists but is not a FrameLayout, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      FrameLayout flPasswordOrCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (flPasswordOrCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_clear_captcha;
      ImageView ivClearCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // ll_login is looked up after the image views; if it and iv_eye were both missing, iv_eye
      // would be named.
      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_term_and_conditions_and_privacy_policy;
      LinearLayout llTermAndConditionsAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llTermAndConditionsAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_captcha;
      RelativeLayout rlCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptcha == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tips;
      TextView tvAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTips == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_by_phone;
      TextView tvLoginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_by_username;
      TextView tvLoginByUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByUsername == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // tv_sign_up is also looked up by the login_activity_login_and_signup binding, but each
      // binding searches only its own tree.
      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_term_and_conditions;
      TextView tvTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup; once tv_welcome is found, every local below is non-null.
      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many parameters share a type,
      // so a swap would still compile and bind the wrong view.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnSendCaptcha,
          etCaptcha, etPassword, etUsername, flPasswordOrCaptcha, ivClearCaptcha, ivClearPassword,
          ivClearUsername, ivEye, llLogin, llPassword, llTermAndConditionsAndPrivacyPolicy,
          rlCaptcha, rlUsername, tvAgreementTips, tvForgotPassword, tvLoginByPhone,
          tvLoginByUsername, tvPhoneCode, tvPrivacyPolicy, tvSignUp, tvTermAndConditions, tvTip,
          tvWelcome);
    }
    // Example: with only tv_tip absent, every earlier lookup succeeds, id ends as R.id.tv_tip, and
    // the message ends with its package:id/tv_tip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
