/*
 * Gives typed, final references to the views of the login_activity_input_phone layout, with the
 * included toolbar held as its own LayoutToolbarBinding. Either inflate overload builds the view
 * tree and hands it to bind. bind walks eight required ids in a fixed order and aborts at the
 * first missing one with a NullPointerException naming it. Otherwise it builds the holder, so no
 * field of a returned binding is null.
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
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.login.R;

public final class LoginActivityInputPhoneBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; a root of another type throws ClassCastException after
   * every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSendCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LoginActivityInputPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSendCaptcha, @NonNull EditText etPhone,
      @NonNull ImageView ivClearPhone, @NonNull RelativeLayout rlPhone, @NonNull TextView tvError,
      @NonNull TextView tvHeadline, @NonNull TextView tvPhoneCode,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSendCaptcha = btnSendCaptcha;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.rlPhone = rlPhone;
    this.tvError = tvError;
    this.tvHeadline = tvHeadline;
    this.tvPhoneCode = tvPhoneCode;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a separate addView call, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.login_activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityInputPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break jumps past the return to the throw below, so later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.btn_send_captcha;
      MaterialButton btnSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCaptcha == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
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

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // A missing v_toolbar is caught by the check above before LayoutToolbarBinding.bind runs;
      // errors from that call propagate.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new LoginActivityInputPhoneBinding((RelativeLayout) rootView, btnSendCaptcha, etPhone,
          ivClearPhone, rlPhone, tvError, tvHeadline, tvPhoneCode, binding_vToolbar);
    }
    // Example: if et_phone is absent, id still equals R.id.et_phone, so the message ends with its
    // package:id/et_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
