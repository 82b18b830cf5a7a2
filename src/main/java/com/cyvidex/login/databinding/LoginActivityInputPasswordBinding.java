/*
 * Gives typed, final references to the views of the login_activity_input_password layout,
 * including two nested bindings: one for the included layout under v_agreement and one for the
 * toolbar under v_toolbar. inflate builds the tree and delegates to bind, which looks up nine
 * children in order. bind stops at the first absent child with a NullPointerException naming its
 * id, and otherwise passes all nine to the private constructor.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class LoginActivityInputPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Wraps the child found under v_agreement; callers reach that layout's own views through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutTermConditionsAndPrivacyPolicyBinding vAgreement;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private LoginActivityInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etPassword,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivEye,
      @NonNull RelativeLayout rlPassword, @NonNull TextView tvError, @NonNull TextView tvHeadline,
      @NonNull LayoutTermConditionsAndPrivacyPolicyBinding vAgreement,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.ivClearPassword = ivClearPassword;
    this.ivEye = ivEye;
    this.rlPassword = rlPassword;
    this.tvError = tvError;
    this.tvHeadline = tvHeadline;
    this.vAgreement = vAgreement;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; if attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // rl_password is required in its own right; its absence fails binding even when every view
      // checked before it was found.
      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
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

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      // This nested bind runs only after the null check above, so a missing v_agreement is
      // reported here; failures inside that bind propagate unchanged.
      LayoutTermConditionsAndPrivacyPolicyBinding binding_vAgreement = LayoutTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // Lookup order decides the message: with v_agreement and v_toolbar both absent, the
      // exception names v_agreement.
      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new LoginActivityInputPasswordBinding((RelativeLayout) rootView, btnSave, etPassword,
          ivClearPassword, ivEye, rlPassword, tvError, tvHeadline, binding_vAgreement,
          binding_vToolbar);
    }
    // id still holds the failing lookup; getResourceName turns it into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
