/*
 * Ties the registration screen's layout to typed references. inflate loads the layout and hands
 * its root to bind, which looks up every required child by id, wraps the two included sub-layouts
 * in their own bindings and passes everything to a private constructor. A caller keeps the
 * returned object and reaches the views through its final fields, with getRoot giving the top
 * RelativeLayout to set as content. Nothing is looked up again after bind, so the fields stay tied
 * to that one inflated tree.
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
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.login.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * every field is set once there and never changes.
 */
public final class LoginActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearPasswordConfirm;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  @NonNull
  public final LinearLayout rlPasswordNew;

  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * The agreement and toolbar fields hold bindings of included layouts rather than views, and the
   * children of those layouts are reached through them.
   */
  @NonNull
  public final LayoutTermConditionsAndPrivacyPolicyBinding vAgreement;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private LoginActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etPhone,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivClearPasswordConfirm,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivEye, @NonNull ImageView ivEyeConfirm,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPasswordConfirm,
      @NonNull LinearLayout rlPasswordNew, @NonNull LinearLayout rlPhone, @NonNull TextView tvError,
      @NonNull TextView tvPhoneCode,
      @NonNull LayoutTermConditionsAndPrivacyPolicyBinding vAgreement,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.ivClearPassword = ivClearPassword;
    this.ivClearPasswordConfirm = ivClearPasswordConfirm;
    this.ivClearPhone = ivClearPhone;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.rlPasswordNew = rlPasswordNew;
    this.rlPhone = rlPhone;
    this.tvError = tvError;
    this.tvPhoneCode = tvPhoneCode;
    this.vAgreement = vAgreement;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build layout params that fit it. Attaching is left to the
    // check below so that inflate returns the layout's own root rather than the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.login_activity_register, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout: the lookups search its descendants, and the root itself is
   * cast to RelativeLayout at the end, which throws ClassCastException for any other view type.
   */
  @NonNull
  public static LoginActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent id. For example, with btn_confirm
    // present and et_password absent, id is left at R.id.et_password and the message ends in
    // id/et_password. The label shares its name with the string below without clashing, as Java
    // keeps labels and variables apart.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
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

      id = R.id.rl_password_new;
      LinearLayout rlPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordNew == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      LinearLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      // Fetched as a plain View because it is the root of an included layout; the next line binds
      // that subtree so its children become typed fields of the nested binding.
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      LayoutTermConditionsAndPrivacyPolicyBinding binding_vAgreement = LayoutTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // Reached only when all 17 lookups succeeded, so no field of the new object is null.
      return new LoginActivityRegisterBinding((RelativeLayout) rootView, btnConfirm, etPassword,
          etPasswordConfirm, etPhone, ivClearPassword, ivClearPasswordConfirm, ivClearPhone, ivEye,
          ivEyeConfirm, llPassword, llPasswordConfirm, rlPasswordNew, rlPhone, tvError, tvPhoneCode,
          binding_vAgreement, binding_vToolbar);
    }
    // Turns the numeric id into its resource name so the message names the missing view; it is
    // thrown as a NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
