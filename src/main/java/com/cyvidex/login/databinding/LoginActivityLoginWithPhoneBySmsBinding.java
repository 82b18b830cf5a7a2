/*
 * Gives typed access to the views of the login_activity_login_with_phone_by_sms layout. inflate
 * builds that layout and calls bind. bind finds each required child by id, wraps the toolbar with
 * LayoutToolbarBinding and the agreement area with its own binding, and gives all of them to the
 * private constructor. The references are final and fixed at construction. A missing id stops bind
 * with an exception that names it.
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

public final class LoginActivityLoginWithPhoneBySmsBinding {
  /**
   * Only reachable through getRoot. bind casts its argument to RelativeLayout, so the layout root
   * must be of that type.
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
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * A nested LayoutToolbarBinding rather than a View, built from the view found under the toolbar
   * id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSwitchPassword;

  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Private, and fed only by bind after every view has passed its null check.
   */
  private LoginActivityLoginWithPhoneBySmsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llRegisterOrForgotPassword, @NonNull SuperInputLayout silPhone,
      @NonNull SuperInputLayout silSmsCode, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvPhone, @NonNull TextView tvRegister,
      @NonNull TextView tvSmsCode, @NonNull TextView tvSwitchPassword,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llForm = llForm;
    this.llRegisterOrForgotPassword = llRegisterOrForgotPassword;
    this.silPhone = silPhone;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvSwitchPassword = tvSwitchPassword;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the root's layout_ attributes without a
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root that bind needs. With attach set
    // it would return the parent instead; attaching, when asked for, follows below.
    View root = inflater.inflate(R.layout.login_activity_login_with_phone_by_sms, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBySmsBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the id just tried. For example, if btn_login through
    // sil_phone exist but sil_sms_code does not, the error is built from R.id.sil_sms_code. Ids
    // are checked in this order, and only the first miss is reported.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar checks its inner views as well and may throw before tv_big_title is
      // looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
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

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_switch_password;
      TextView tvSwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPassword == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // The RelativeLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new LoginActivityLoginWithPhoneBySmsBinding((RelativeLayout) rootView, btnLogin,
          llForm, llRegisterOrForgotPassword, silPhone, silSmsCode, binding_toolbar, tvBigTitle,
          tvPhone, tvRegister, tvSmsCode, tvSwitchPassword, binding_vAgreement);
    }
    // Looks up the readable resource name of the absent id. getResourceName throws
    // NotFoundException if these Resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
