/*
 * Gives typed access to the views of the login_activity_login_with_phone_by_password layout. The
 * two inflate overloads inflate that layout and pass the root to bind. bind finds every required
 * child by id and hands them to the private constructor, which stores them in final fields. The
 * toolbar is wrapped with LayoutToolbarBinding rather than the close variant used by the email and
 * phone bindings. The agreement area gets its own nested binding. bind either returns a fully
 * filled object or throws, naming the first id it could not find.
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

public final class LoginActivityLoginWithPhoneByPasswordBinding {
  /**
   * Returned by getRoot. Since bind casts its argument to RelativeLayout, the layout's root
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llRegisterOrForgotPassword;

  @NonNull
  public final SuperInputLayout silPassword;

  @NonNull
  public final SuperInputLayout silPhone;

  /**
   * Wraps the toolbar view with LayoutToolbarBinding, so its child fields are whatever that class
   * defines.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * A separate TextView under tv_password_error. bind requires it just like the other views.
   */
  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchSms;

  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Only bind calls this private constructor, after each argument has passed a null check.
   */
  private LoginActivityLoginWithPhoneByPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llRegisterOrForgotPassword, @NonNull SuperInputLayout silPassword,
      @NonNull SuperInputLayout silPhone, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordError, @NonNull TextView tvPhone,
      @NonNull TextView tvRegister, @NonNull TextView tvSwitchSms,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llForm = llForm;
    this.llRegisterOrForgotPassword = llRegisterOrForgotPassword;
    this.silPassword = silPassword;
    this.silPhone = silPhone;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvSwitchSms = tvSwitchSms;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginWithPhoneByPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneByPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set it returns the parent and
    // bind would be handed the wrong view. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.login_activity_login_with_phone_by_password, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneByPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, and a miss breaks out of the labeled block
    // with id unchanged. For example, if all views through tv_password are found but
    // tv_password_error is missing, id ends as R.id.tv_password_error and the message names it.
    // Later ids are not checked after the first miss.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_register_or_forgot_password;
      LinearLayout llRegisterOrForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterOrForgotPassword == null) {
        break missingId;
      }

      id = R.id.sil_password;
      SuperInputLayout silPassword = ViewBindings.findChildViewById(rootView, id);
      if (silPassword == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding runs its own lookups and can throw for a missing inner view before the
      // remaining ids here are tried.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch_sms;
      TextView tvSwitchSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSms == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      // Like the toolbar, the agreement sub-layout is bound through its own class, which can fail
      // on its own children.
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // Reached only after every lookup succeeded. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new LoginActivityLoginWithPhoneByPasswordBinding((RelativeLayout) rootView, btnLogin,
          llForm, llRegisterOrForgotPassword, silPassword, silPhone, binding_toolbar, tvBigTitle,
          tvForgotPassword, tvPassword, tvPasswordError, tvPhone, tvRegister, tvSwitchSms,
          binding_vAgreement);
    }
    // Converts the failed id into its resource name for the message. Resources throws
    // NotFoundException instead if the id is not one of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
