/*
 * Binds the payment layout, which holds only a pay button and a Stripe CardInputWidget under a
 * LinearLayout root. The inflate methods inflate that layout and hand its root to bind. bind
 * checks both ids in order and throws a NullPointerException naming the first missing one,
 * otherwise it builds the binding through the private constructor.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.pay.R;
import com.stripe.android.view.CardInputWidget;

public final class PayActivityPaymentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Typed as the Stripe SDK's CardInputWidget, so the view under ci_card must be that widget class
   * for the typed lookup to succeed.
   */
  @NonNull
  public final CardInputWidget ciCard;

  private PayActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPay,
      @NonNull CardInputWidget ciCard) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ciCard = ciCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_pay is missing, the block exits with id still btn_pay and ci_card is never looked up;
    // the failure path then reports btn_pay.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ci_card;
      CardInputWidget ciCard = ViewBindings.findChildViewById(rootView, id);
      if (ciCard == null) {
        break missingId;
      }

      // Unlike the other checkout bindings, this one casts the root to LinearLayout, matching the
      // getRoot return type.
      return new PayActivityPaymentBinding((LinearLayout) rootView, btnPay, ciCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
