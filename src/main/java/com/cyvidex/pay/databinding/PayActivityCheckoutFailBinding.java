/*
 * Binds the checkout failure layout. bind looks up a pay button, a logo image, message and
 * subtitle text views and the included toolbar, and stores them in final fields behind a private
 * constructor. Both inflate methods inflate the failure layout and route through bind, which
 * throws a NullPointerException naming the first id it cannot find, so a caller never gets a
 * partly filled binding.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.pay.R;

public final class PayActivityCheckoutFailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds a binding type from the core module, built over the included toolbar view, so toolbar
   * children are reached through vToolbar rather than from this class.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private PayActivityCheckoutFailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull ImageView ivLogo, @NonNull TextView tvMessage,
      @NonNull TextView tvSubtitle, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityCheckoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityCheckoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pay_activity_checkout_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityCheckoutFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id keeps the last id tried, which is the one reported if the
    // block is left early; for example, iv_logo is named when btn_pay exists but the logo does
    // not.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new PayActivityCheckoutFailBinding((RelativeLayout) rootView, btnPay, ivLogo,
          tvMessage, tvSubtitle, binding_vToolbar);
    }
    // Resolves the failing id to its resource name for the exception text; an id unknown to the
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
