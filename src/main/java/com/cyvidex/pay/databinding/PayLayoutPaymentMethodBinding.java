/*
 * Exposes the seven required views of the payment-method layout: a label, a container and a
 * RecyclerView for payment methods, plus a delivery-fee row with an arrow and a text input. The
 * delivery-fee views use the same ids as the separate delivery-fee binding. inflate produces the
 * tree and delegates to bind. bind resolves children in a fixed order and either builds the
 * binding or throws with the first id it could not find.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.pay.R;

public final class PayLayoutPaymentMethodBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDeliveryFee;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout tilDeliveryFeeLabel;

  @NonNull
  public final TextInputEditText tvDeliveryFee;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  private PayLayoutPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutDeliveryFee, @NonNull LinearLayout llPaymentMethod,
      @NonNull RecyclerView rvList, @NonNull TextInputLayout tilDeliveryFeeLabel,
      @NonNull TextInputEditText tvDeliveryFee, @NonNull TextView tvPaymentMethodLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.llPaymentMethod = llPaymentMethod;
    this.rvList = rvList;
    this.tilDeliveryFeeLabel = tilDeliveryFeeLabel;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static PayLayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.pay_layout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, and the labeled block lets any null jump straight to the
    // exception with that id. If rv_list were absent, the first three lookups pass, the fourth
    // breaks, and the message names rv_list.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_delivery_fee;
      LinearLayout layoutDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.til_delivery_fee_label;
      TextInputLayout tilDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextInputEditText tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      // All seven children were found here; the root cast still requires a LinearLayout root.
      return new PayLayoutPaymentMethodBinding((LinearLayout) rootView, ivArrow, layoutDeliveryFee,
          llPaymentMethod, rvList, tilDeliveryFeeLabel, tvDeliveryFee, tvPaymentMethodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
