/*
 * Gives typed, final references to the views of the login_activity_input_captcha layout. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * in a fixed order, wraps the included toolbar in its own binding and calls the private
 * constructor. bind also accepts a tree inflated elsewhere, and any binding it returns has every
 * field set.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.VerificationCodeInputView;
import com.cyvidex.login.R;

public final class LoginActivityInputCaptchaBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type fails with
   * ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendCaptcha;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  @NonNull
  public final VerificationCodeInputView vcivCaptcha;

  private LoginActivityInputCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendCaptcha, @NonNull TextView tvHeadline,
      @NonNull TextView tvPhone, @NonNull LayoutToolbarBinding vToolbar,
      @NonNull VerificationCodeInputView vcivCaptcha) {
    this.rootView = rootView;
    this.btnSendCaptcha = btnSendCaptcha;
    this.tvHeadline = tvHeadline;
    this.tvPhone = tvPhone;
    this.vToolbar = vToolbar;
    this.vcivCaptcha = vcivCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityInputCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater derive layout params
    // from it. With attachToParent true, parent must be non-null, as addView is then called on it.
    View root = inflater.inflate(R.layout.login_activity_input_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityInputCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_send_captcha;
      MaterialButton btnSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar child is null-checked before it is wrapped, so its absence is reported by this
      // method; errors raised inside LayoutToolbarBinding.bind pass through unchanged.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      id = R.id.vciv_captcha;
      VerificationCodeInputView vcivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (vcivCaptcha == null) {
        break missingId;
      }

      return new LoginActivityInputCaptchaBinding((LinearLayout) rootView, btnSendCaptcha,
          tvHeadline, tvPhone, binding_vToolbar, vcivCaptcha);
    }
    // Reached only through a break, with id holding the failed lookup. If tv_headline and tv_phone
    // are both absent, the message names tv_headline, since it is checked first. getResourceName
    // gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
