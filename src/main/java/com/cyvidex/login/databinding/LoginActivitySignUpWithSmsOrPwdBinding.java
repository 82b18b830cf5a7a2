/*
 * Binds the login_activity_sign_up_with_sms_or_pwd layout. Its fields cover four EditText inputs,
 * their clear and eye icons, the containers around them, several text views, a send button and an
 * included agreement layout. inflate builds the tree and calls bind. bind looks up twenty-three
 * ids one after another, from btn_send_captcha through v_agreement. It returns a fully populated
 * holder only if every lookup succeeds; otherwise it throws naming the first absent id. The
 * agreement section is wrapped in its own LayoutTermConditionsAndPrivacyPolicyBinding, so its
 * children are reached through that object.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutTermConditionsAndPrivacyPolicyBinding;
import com.cyvidex.login.R;

/**
 * Every view field is public and final, so callers read views directly but cannot swap them. The
 * root stays private behind getRoot.
 */
public final class LoginActivitySignUpWithSmsOrPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSendCaptcha;

  /**
   * Declared as TextView, so the view with id btn_sign_up only needs to be a TextView or a
   * subclass. Button-specific APIs are not available through this field without a cast.
   */
  @NonNull
  public final TextView btnSignUp;

  /**
   * The EditText fields give direct access to getText. Their contents are not read or stored by
   * this class.
   */
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClearCaptcha;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearPasswordConfirm;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  @NonNull
  public final RelativeLayout rlCaptcha;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTip;

  /**
   * A nested binding rather than a View. Code that needs the included layout's root must go
   * through its getRoot.
   */
  @NonNull
  public final LayoutTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Only bind calls this constructor, and only after all twenty-three lookups have succeeded, so
   * no argument is null.
   */
  private LoginActivitySignUpWithSmsOrPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSendCaptcha, @NonNull TextView btnSignUp,
      @NonNull EditText etCaptcha, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etUsername,
      @NonNull ImageView ivClearCaptcha, @NonNull ImageView ivClearPassword,
      @NonNull ImageView ivClearPasswordConfirm, @NonNull ImageView ivClearUsername,
      @NonNull ImageView ivEye, @NonNull ImageView ivEyeConfirm, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordConfirm, @NonNull RelativeLayout rlCaptcha,
      @NonNull RelativeLayout rlUsername, @NonNull TextView tvError, @NonNull TextView tvHeadline,
      @NonNull TextView tvLastStep, @NonNull TextView tvLogin, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvTip, @NonNull LayoutTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnSendCaptcha = btnSendCaptcha;
    this.btnSignUp = btnSignUp;
    this.etCaptcha = etCaptcha;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUsername = etUsername;
    this.ivClearCaptcha = ivClearCaptcha;
    this.ivClearPassword = ivClearPassword;
    this.ivClearPasswordConfirm = ivClearPasswordConfirm;
    this.ivClearUsername = ivClearUsername;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.rlCaptcha = rlCaptcha;
    this.rlUsername = rlUsername;
    this.tvError = tvError;
    this.tvHeadline = tvHeadline;
    this.tvLastStep = tvLastStep;
    this.tvLogin = tvLogin;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTip = tvTip;
    this.vAgreement = vAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySignUpWithSmsOrPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent. Add getRoot to a container afterwards if the
    // layout should be shown inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySignUpWithSmsOrPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view. That is
    // what bind and the RelativeLayout cast rely on.
    View root = inflater.inflate(R.layout.login_activity_sign_up_with_sms_or_pwd, parent, false);
    // When this is true, parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySignUpWithSmsOrPwdBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup. When a lookup returns null, the break leaves id holding
    // the failing id for the error message.
    int id;
    // A null from any lookup jumps past the return to the throw below. Views are checked in
    // declaration order, so the earliest missing one is reported.
    missingId: {
      id = R.id.btn_send_captcha;
      // A view that exists under this id but is not a MaterialButton makes the assignment throw
      // ClassCastException rather than taking the missing-id path. The same holds for every typed
      // lookup below.
      MaterialButton btnSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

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

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.iv_clear_password_confirm;
      ImageView ivClearPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPasswordConfirm == null) {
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

      id = R.id.iv_eye_confirm;
      ImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_confirm;
      LinearLayout llPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirm == null) {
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

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      // The agreement section is first found as a plain View so its presence can be checked like
      // any other id.
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing v_agreement is reported
      // by this method under its own id.
      LayoutTermConditionsAndPrivacyPolicyBinding binding_vAgreement = LayoutTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // The cast of rootView assumes the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new LoginActivitySignUpWithSmsOrPwdBinding((RelativeLayout) rootView, btnSendCaptcha,
          btnSignUp, etCaptcha, etPassword, etPasswordConfirm, etUsername, ivClearCaptcha,
          ivClearPassword, ivClearPasswordConfirm, ivClearUsername, ivEye, ivEyeConfirm,
          llPassword, llPasswordConfirm, rlCaptcha, rlUsername, tvError, tvHeadline, tvLastStep,
          tvLogin, tvPhoneCode, tvTip, binding_vAgreement);
    }
    // Example: if tv_login is absent but all earlier ids resolve, id equals R.id.tv_login and the
    // exception message ends with its resource name for id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name. Callers catching
    // missing views must therefore catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
