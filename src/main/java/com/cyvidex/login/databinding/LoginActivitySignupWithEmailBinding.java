/*
 * Holds typed, final references to the views of the email sign-up layout, so callers reach them
 * without doing their own id lookups. An instance comes only from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root that already exists.
 * bind looks up each required view by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Two included sections, toolbar and vAgreement,
 * are kept as their own binding objects rather than as raw views.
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
 * Every field is final and non-null, so a binding either holds all of its views or is never
 * created; there is no partly bound state to guard against.
 */
public final class LoginActivitySignupWithEmailBinding {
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
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silNewPassword;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silVerificationCode;

  /**
   * Not a view but the binding of the included toolbar section, built in bind from the view found
   * under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSwitchPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Like toolbar, this holds the binding of an included section, built in bind from the view with
   * id v_agreement.
   */
  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Private, so instances come only from bind; it stores references that bind has already checked
   * for null, in the same order as its parameters.
   */
  private LoginActivitySignupWithEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrevSetup, @NonNull MaterialButton btnSignUp,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llSwitchLogin, @NonNull SuperInputLayout silConfirmPassword,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silNewPassword,
      @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silVerificationCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvEmail, @NonNull TextView tvLogin,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPasswordError,
      @NonNull TextView tvPhone, @NonNull TextView tvSwitchPhone, @NonNull TextView tvTip,
      @NonNull TextView tvVerificationCode,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnPrevSetup = btnPrevSetup;
    this.btnSignUp = btnSignUp;
    this.llBtns = llBtns;
    this.llForm = llForm;
    this.llSwitchLogin = llSwitchLogin;
    this.silConfirmPassword = silConfirmPassword;
    this.silEmail = silEmail;
    this.silNewPassword = silNewPassword;
    this.silPhone = silPhone;
    this.silVerificationCode = silVerificationCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvLogin = tvLogin;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvPhone = tvPhone;
    this.tvSwitchPhone = tvSwitchPhone;
    this.tvTip = tvTip;
    this.tvVerificationCode = tvVerificationCode;
    this.vAgreement = vAgreement;
  }

  /**
   * Returns the same root view that was passed to bind, the one to set as content or add to a
   * container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the root's layout_ attributes then have no parent to be
   * resolved against.
   */
  @NonNull
  public static LoginActivitySignupWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySignupWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent only lets the root's
    // layout params be built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_activity_signup_with_email, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing and bind throws, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, not just from inflate; rootView must be the RelativeLayout at
   * the top of this layout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static LoginActivitySignupWithEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id naming exactly
    // the view that was absent, and reaching the return means all 22 lookups succeeded.
    missingId: {
      id = R.id.btn_prev_setup;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // to the declared type at assignment, so a view of another class under this id fails with
      // ClassCastException.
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

      id = R.id.sil_email;
      SuperInputLayout silEmail = ViewBindings.findChildViewById(rootView, id);
      if (silEmail == null) {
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

      id = R.id.sil_verification_code;
      SuperInputLayout silVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (silVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its binding is kept; the null check must come first
      // so that LayoutToolbarBinding.bind is never handed null.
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

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_switch_phone;
      TextView tvSwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      // Same pattern as toolbar: found as a plain View, checked, then wrapped in its section's
      // binding.
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // The cast of rootView happens only here; arguments must follow the constructor's parameter
      // order exactly, since many share a type and a swap of two TextViews would still compile.
      return new LoginActivitySignupWithEmailBinding((RelativeLayout) rootView, btnPrevSetup,
          btnSignUp, llBtns, llForm, llSwitchLogin, silConfirmPassword, silEmail, silNewPassword,
          silPhone, silVerificationCode, binding_toolbar, tvBigTitle, tvConfirmPassword, tvEmail,
          tvLogin, tvNewPassword, tvPasswordError, tvPhone, tvSwitchPhone, tvTip,
          tvVerificationCode, binding_vAgreement);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/tv_tip, so the message points at the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; views after it are never searched,
    // so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
