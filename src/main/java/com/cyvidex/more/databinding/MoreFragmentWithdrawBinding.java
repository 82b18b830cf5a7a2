/*
 * Inflates or wraps the withdrawal screen layout and exposes its root LinearLayout plus fifteen
 * required child views as final fields. Callers either pass a LayoutInflater to one of the inflate
 * overloads, which build the view tree and hand it to bind, or call bind directly on a tree they
 * already hold. bind looks up every id in a fixed order and throws as soon as one is absent, so a
 * returned binding never holds a null field. The fields are set once in the private constructor
 * and never reassigned.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.more.R;

/**
 * Only holds references; no lookups happen after construction, so each field keeps pointing at the
 * view that bind found.
 */
public final class MoreFragmentWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnWithdrawal;

  @NonNull
  public final EditText etWithdrawal;

  @NonNull
  public final ImageView ivClearWithdrawal;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvWithdrawalAmountCurrency;

  @NonNull
  public final TextView tvWithdrawalBalance;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private MoreFragmentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWithdrawal, @NonNull EditText etWithdrawal,
      @NonNull ImageView ivClearWithdrawal, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMoney, @NonNull TextView tvAllWithdrawal, @NonNull TextView tvContact,
      @NonNull TextView tvDesc, @NonNull TextView tvError, @NonNull TextView tvFee,
      @NonNull TextView tvFeeLabel, @NonNull TextView tvHeadline,
      @NonNull TextView tvWithdrawalAmountCurrency, @NonNull TextView tvWithdrawalBalance) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.etWithdrawal = etWithdrawal;
    this.ivClearWithdrawal = ivClearWithdrawal;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.llMoney = llMoney;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvHeadline = tvHeadline;
    this.tvWithdrawalAmountCurrency = tvWithdrawalAmountCurrency;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MoreFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MoreFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself and makes it return the
    // layout's own root rather than parent; parent only supplies layout params here, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.more_fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere; rootView must
   * itself be a LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static MoreFragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it, while a
    // complete set of views returns from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.btn_withdrawal;
      // The generic lookup result is cast to the declared type on assignment, so a view carrying
      // this id but of another class fails with ClassCastException instead of being treated as
      // missing.
      MaterialButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_withdrawal;
      EditText etWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_clear_withdrawal;
      ImageView ivClearWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivClearWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      TextView tvAllWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount_currency;
      TextView tvWithdrawalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_balance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new MoreFragmentWithdrawBinding((LinearLayout) rootView, btnWithdrawal, etWithdrawal,
          ivClearWithdrawal, ivEdit, ivIcon, llMoney, tvAllWithdrawal, tvContact, tvDesc, tvError,
          tvFee, tvFeeLabel, tvHeadline, tvWithdrawalAmountCurrency, tvWithdrawalBalance);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view aborts the whole binding; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
