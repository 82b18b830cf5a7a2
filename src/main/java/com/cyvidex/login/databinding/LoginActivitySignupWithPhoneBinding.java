/*
 * Holds typed, final references to the views of the phone sign-up layout, built either by inflate,
 * which inflates the layout and then calls bind, or by bind on an existing root. bind checks each
 * required view by id in a fixed order and throws on the first absent one, naming its resource id.
 * Its view set matches the email sign-up binding except that silSmsCode, tvSmsCode and
 * tvSwitchEmail take the place of silEmail, silVerificationCode, tvEmail, tvVerificationCode and
 * tvSwitchPhone. toolbar and vAgreement are held as nested bindings of included sections.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.databinding.ViewTermConditionsAndPrivacyPolicyBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.login.R;

/**
 * All fields are final and non-null, so a constructed binding always holds every view; a layout
 * lacking one yields no binding at all.
 */
public final class LoginActivitySignupWithPhoneBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrevSetup;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llSwitchLogin;

  @NonNull
  public final SuperInputLayout silConfirmPassword;

  @NonNull
  public final SuperInputLayout silNewPassword;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * Holds the binding of the included toolbar section, not the raw view, which is found in bind
   * under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSwitchEmail;

  @NonNull
  public final TextView tvTip;

  /**
   * Binding of the included section found under v_agreement, wrapped the same way as toolbar.
   */
  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null check.
   */
  private LoginActivitySignupWithPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrevSetup, @NonNull MaterialButton btnSignUp,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llSwitchLogin, @NonNull SuperInputLayout silConfirmPassword,
      @NonNull SuperInputLayout silNewPassword, @NonNull SuperInputLayout silPhone,
      @NonNull SuperInputLayout silSmsCode, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvConfirmPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPasswordError,
      @NonNull TextView tvPhone, @NonNull TextView tvSmsCode, @NonNull TextView tvSwitchEmail,
      @NonNull TextView tvTip,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnPrevSetup = btnPrevSetup;
    this.btnSignUp = btnSignUp;
    this.llBtns = llBtns;
    this.llForm = llForm;
    this.llSwitchLogin = llSwitchLogin;
    this.silConfirmPassword = silConfirmPassword;
    this.silNewPassword = silNewPassword;
    this.silPhone = silPhone;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvLogin = tvLogin;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
    this.tvSwitchEmail = tvSwitchEmail;
    this.tvTip = tvTip;
    this.vAgreement = vAgreement;
  }

  /**
   * Returns the root handed to bind, for use as an activity's content or a child of another
   * container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root's layout_ attributes without a parent
   * to be resolved against.
   */
  @NonNull
  public static LoginActivitySignupWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySignupWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned instead of parent; the parent, when given,
    // is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.login_activity_signup_with_phone, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the top RelativeLayout of this layout; any other root type fails at the cast
   * when the binding is built.
   */
  @NonNull
  public static LoginActivitySignupWithPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the missing view's id;
    // falling through to the return means all 20 lookups found their view.
    missingId: {
      id = R.id.btn_prev_setup;
      // findChildViewById yields null for an id not found under rootView; a view of another class
      // under this id fails with ClassCastException at this assignment.
      MaterialButton btnPrevSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevSetup == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_switch_login;
      LinearLayout llSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLogin == null) {
        break missingId;
      }

      id = R.id.sil_confirm_password;
      SuperInputLayout silConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (silConfirmPassword == null) {
        break missingId;
      }

      id = R.id.sil_new_password;
      SuperInputLayout silNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (silNewPassword == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.sil_sms_code;
      SuperInputLayout silSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (silSmsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its binding is stored; the null check runs before
      // LayoutToolbarBinding.bind so that it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_switch_email;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      // Found and null-checked the same way as toolbar before being wrapped in its section
      // binding.
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // Arguments must match the constructor's order; many share the TextView type, so a swap
      // would compile yet bind the wrong views.
      return new LoginActivitySignupWithPhoneBinding((RelativeLayout) rootView, btnPrevSetup,
          btnSignUp, llBtns, llForm, llSwitchLogin, silConfirmPassword, silNewPassword, silPhone,
          silSmsCode, binding_toolbar, tvBigTitle, tvConfirmPassword, tvLogin, tvNewPassword,
          tvPasswordError, tvPhone, tvSmsCode, tvSwitchEmail, tvTip, binding_vAgreement);
    }
    // Only reached by a break; the numeric id becomes a name of the form package:id/tv_sms_code
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing view in lookup order; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
