/*
 * Binds the email-based password retrieval screen to typed fields. inflate loads the layout and
 * passes its root to bind, which looks up the form button, the form container, five
 * SuperInputLayout fields, the included toolbar and eight text views by id. The toolbar is wrapped
 * in its own binding and everything is handed to a private constructor. The first absent id ends
 * the run with an exception naming it. Callers set getRoot as content and reach the views through
 * the final fields, which are fixed once bind returns.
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
 * Only bind creates instances, since the constructor is private.
 */
public final class LoginActivityRetrievePasswordWithEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetrievePassword;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Typed as SuperInputLayout, so bind fails with ClassCastException if the view under this id is
   * of another class.
   */
  @NonNull
  public final SuperInputLayout silConfirmPassword;

  @NonNull
  public final SuperInputLayout silCountry;

  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silNewPassword;

  @NonNull
  public final SuperInputLayout silVerificationCode;

  /**
   * A binding of the included toolbar layout rather than a view; its children are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvSwitchPhone;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Stores the already-checked views as given; it does no lookups or checks of its own.
   */
  private LoginActivityRetrievePasswordWithEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetrievePassword, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silConfirmPassword, @NonNull SuperInputLayout silCountry,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silNewPassword,
      @NonNull SuperInputLayout silVerificationCode, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvCountry, @NonNull TextView tvEmail, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordError, @NonNull TextView tvSwitchPhone,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnRetrievePassword = btnRetrievePassword;
    this.llForm = llForm;
    this.silConfirmPassword = silConfirmPassword;
    this.silCountry = silCountry;
    this.silEmail = silEmail;
    this.silNewPassword = silNewPassword;
    this.silVerificationCode = silVerificationCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvSwitchPhone = tvSwitchPhone;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, since the inflater would otherwise return
    // the parent and bind would search the wrong tree. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_activity_retrieve_password_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRetrievePasswordWithEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, with the toolbar between the input layouts and the text views.
    // If, say, sil_email is the first absent id, id still holds R.id.sil_email on leaving the
    // block, and the exception message names it.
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

      id = R.id.sil_country;
      SuperInputLayout silCountry = ViewBindings.findChildViewById(rootView, id);
      if (silCountry == null) {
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

      id = R.id.sil_verification_code;
      SuperInputLayout silVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (silVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here, before the text views are checked, means its own bind runs even
      // if a later lookup then fails.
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

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_switch_phone;
      TextView tvSwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPhone == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new LoginActivityRetrievePasswordWithEmailBinding((RelativeLayout) rootView,
          btnRetrievePassword, llForm, silConfirmPassword, silCountry, silEmail, silNewPassword,
          silVerificationCode, binding_toolbar, tvBigTitle, tvConfirmPassword, tvCountry, tvEmail,
          tvNewPassword, tvPasswordError, tvSwitchPhone, tvVerificationCode);
    }
    // Resolves the last id tried to its resource name and throws it in a NullPointerException, so
    // a binding with a null field is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
