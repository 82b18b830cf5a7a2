/*
 * View binding for the layout layout_fill_order_payment_method_choice: it collects typed
 * references to the layout's child views in one object. inflate leads to bind, and bind leads to
 * the private constructor. bind looks up each required child in a fixed order and throws at the
 * first one missing. LayoutFillOrderBatchFormBinding.bind passes this class the included view it
 * finds under layout_batch_payment_method, so that view must be a LinearLayout that holds all of
 * these children.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

/**
 * All fields are final and assigned only in the constructor, so one instance always describes the
 * same view tree.
 */
public final class LayoutFillOrderPaymentMethodChoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * The same object as the root: bind assigns it from rootView without a lookup, so
   * llPaymentMethod and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethodCash;

  @NonNull
  public final LinearLayout llPaymentMethodChoice;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvCashPaymentTitle;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  @NonNull
  public final View vDivider;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is checked here.
   */
  private LayoutFillOrderPaymentMethodChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivCash, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llPaymentMethodCash,
      @NonNull LinearLayout llPaymentMethodChoice, @NonNull RelativeLayout rlCash,
      @NonNull TextView tvBalanceNote, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvCashPayment,
      @NonNull TextView tvCashPaymentTitle, @NonNull TextView tvCashTitle,
      @NonNull TextView tvPaymentMethodLabel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivCash = ivCash;
    this.llBalance = llBalance;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentMethodCash = llPaymentMethodCash;
    this.llPaymentMethodChoice = llPaymentMethodChoice;
    this.rlCash = rlCash;
    this.tvBalanceNote = tvBalanceNote;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCashPayment = tvCashPayment;
    this.tvCashPaymentTitle = tvCashPaymentTitle;
    this.tvCashTitle = tvCashTitle;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.vDivider = vDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderPaymentMethodChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller receives a detached root to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderPaymentMethodChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of the parent, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.layout_fill_order_payment_method_choice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillOrderPaymentMethodChoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id is reported: if iv_cash and tv_balance_note are both absent,
    // only iv_cash appears in the exception.
    missingId: {
      id = R.id.iv_balance;
      ImageView ivBalance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      ImageView ivCash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated; if the root is not a LinearLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      LinearLayout llPaymentMethod = (LinearLayout) rootView;

      id = R.id.ll_payment_method_cash;
      LinearLayout llPaymentMethodCash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodCash == null) {
        break missingId;
      }

      id = R.id.ll_payment_method_choice;
      LinearLayout llPaymentMethodChoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodChoice == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      RelativeLayout rlCash = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_payment;
      TextView tvCashPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashPayment == null) {
        break missingId;
      }

      id = R.id.tv_cash_payment_title;
      TextView tvCashPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as llPaymentMethod.
      return new LayoutFillOrderPaymentMethodChoiceBinding((LinearLayout) rootView, ivBalance,
          ivCash, llBalance, llPaymentMethod, llPaymentMethodCash, llPaymentMethodChoice, rlCash,
          tvBalanceNote, tvBalanceTitle, tvBalanceValue, tvCashPayment, tvCashPaymentTitle,
          tvCashTitle, tvPaymentMethodLabel, vDivider);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:id/entry, for
    // example a name ending in ":id/v_divider" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
