/*
 * Binds the views of the more_activity_input_captcha layout to typed public fields. inflate builds
 * the tree and hands the root to bind. bind resolves the button, the two text views, the included
 * toolbar and the code input view in that order, and it constructs the binding only when all five
 * are present. The included toolbar is kept as a nested LayoutToolbarBinding in vToolbar.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.VerificationCodeInputView;
import com.cyvidex.more.R;

public final class MoreActivityInputCaptchaBinding {
  /**
   * The root must be a LinearLayout, because bind casts the passed view to that type before
   * constructing.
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

  private MoreActivityInputCaptchaBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityInputCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attaching happens in the next step, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_activity_input_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityInputCaptchaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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
      // vToolbar is found as a plain View and wrapped in its own binding, so callers use
      // binding_vToolbar instead of the raw view.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      id = R.id.vciv_captcha;
      // The assignment casts the found view to VerificationCodeInputView, so a different view type
      // under vciv_captcha throws ClassCastException rather than reaching the null check.
      VerificationCodeInputView vcivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (vcivCaptcha == null) {
        break missingId;
      }

      return new MoreActivityInputCaptchaBinding((LinearLayout) rootView, btnSendCaptcha,
          tvHeadline, tvPhone, binding_vToolbar, vcivCaptcha);
    }
    // Example: with everything present except v_toolbar, id holds R.id.v_toolbar when the block is
    // left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
