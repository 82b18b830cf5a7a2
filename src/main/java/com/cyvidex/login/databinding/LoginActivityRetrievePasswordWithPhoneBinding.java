/*
 * Holds direct references to the views of the login_activity_retrieve_password_with_phone layout,
 * so callers can reach them without searching the tree again. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and either constructs the
 * holder or throws, naming the first id it could not find. The toolbar is kept as its own
 * LayoutToolbarBinding rather than as a raw View. All references are fixed in the constructor, so
 * one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.login.R;

/**
 * The constructor is private, so instances come only from bind. Every field is assigned once there
 * and never reassigned.
 */
public final class LoginActivityRetrievePasswordWithPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Callers reach it through getRoot rather than through a public
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetrievePassword;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silConfirmPassword;

  @NonNull
  public final SuperInputLayout silNewPassword;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvConfirmPassword;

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

  private LoginActivityRetrievePasswordWithPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetrievePassword, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silConfirmPassword, @NonNull SuperInputLayout silNewPassword,
      @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordError, @NonNull TextView tvPhone, @NonNull TextView tvSmsCode,
      @NonNull TextView tvSwitchEmail) {
    this.rootView = rootView;
    this.btnRetrievePassword = btnRetrievePassword;
    this.llForm = llForm;
    this.silConfirmPassword = silConfirmPassword;
    this.silNewPassword = silNewPassword;
    this.silPhone = silPhone;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
    this.tvSwitchEmail = tvSwitchEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams for the root, and the result is
    // not attached anywhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root instead of the
    // parent. A non-null parent is still used to create matching LayoutParams.
    View root = inflater.inflate(R.layout.login_activity_retrieve_password_with_phone, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithPhoneBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup, so after a break it still holds the id that
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block. The block always ends in a return, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.btn_retrieve_password;
      MaterialButton btnRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrievePassword == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to LayoutToolbarBinding.bind, which applies that layout's own
      // lookups to it.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new LoginActivityRetrievePasswordWithPhoneBinding((RelativeLayout) rootView,
          btnRetrievePassword, llForm, silConfirmPassword, silNewPassword, silPhone, silSmsCode,
          binding_toolbar, tvBigTitle, tvConfirmPassword, tvNewPassword, tvPasswordError, tvPhone,
          tvSmsCode, tvSwitchEmail);
    }
    // Example: if tv_phone is absent but all earlier lookups succeed, id equals R.id.tv_phone, and
    // the message ends with the resource name for id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
