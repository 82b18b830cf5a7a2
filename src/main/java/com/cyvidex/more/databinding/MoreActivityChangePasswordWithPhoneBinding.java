/*
 * Gives typed access to the views of the phone-based change-password layout, covering the phone
 * and SMS-code inputs plus the new and confirm password inputs. Either inflate overload hands the
 * inflated root to bind, and bind can also be called directly on an existing tree. bind checks
 * thirteen child ids one after another, converts the included toolbar into its own
 * LayoutToolbarBinding and builds the instance only when every id resolves; otherwise it throws
 * naming the first absent id.
 */
package com.cyvidex.more.databinding;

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
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityChangePasswordWithPhoneBinding {
  /**
   * Private so the root can only be read through getRoot, and typed RelativeLayout to match the
   * cast bind performs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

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
   * Holds the binding of the included toolbar layout rather than the toolbar View itself.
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

  /**
   * Reachable only from bind, so every reference stored here has already been checked for null.
   */
  private MoreActivityChangePasswordWithPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silConfirmPassword, @NonNull SuperInputLayout silNewPassword,
      @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordError, @NonNull TextView tvPhone, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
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
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityChangePasswordWithPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's layout_ attributes then have no
    // container to produce LayoutParams until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityChangePasswordWithPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent serves only to shape
    // LayoutParams, and attaching is done explicitly below so the returned root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.more_activity_change_password_with_phone, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call, so a
    // container is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityChangePasswordWithPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first miss wins. If both sil_phone and tv_sms_code are
    // absent, only sil_phone is reported, because it is checked earlier.
    missingId: {
      id = R.id.btn_change_password;
      // The cast expects this id on a MaterialButton; if the layout puts another widget type here,
      // a ClassCastException is thrown instead of the missing-view error.
      MaterialButton btnChangePassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.sil_confirm_password;
      SuperInputLayout silConfirmPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silConfirmPassword == null) {
        break missingId;
      }

      id = R.id.sil_new_password;
      SuperInputLayout silNewPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silNewPassword == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.sil_sms_code;
      SuperInputLayout silSmsCode = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silSmsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is fetched untyped and bound separately, so problems inside it are
      // raised by LayoutToolbarBinding.bind rather than by the labeled error path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // The root cast happens after all thirteen lookups succeed, so a root of the wrong class
      // still passes every id check and fails only here.
      return new MoreActivityChangePasswordWithPhoneBinding((RelativeLayout) rootView,
          btnChangePassword, llForm, silConfirmPassword, silNewPassword, silPhone, silSmsCode,
          binding_toolbar, tvBigTitle, tvConfirmPassword, tvNewPassword, tvPasswordError, tvPhone,
          tvSmsCode);
    }
    // id is left at the value whose lookup failed; getResourceName turns it into a
    // package:type/entry string, so a missing tv_phone yields a message ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
