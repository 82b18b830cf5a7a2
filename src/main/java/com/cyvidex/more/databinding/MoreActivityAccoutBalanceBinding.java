/*
 * Binds the more_activity_accout_balance layout, which has no toolbar include and so holds only
 * plain widgets. inflate builds the view tree and hands it to bind. bind resolves fifteen required
 * ids in a fixed order. It either returns an instance with every field set or throws, naming the
 * first absent id.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreActivityAccoutBalanceBinding implements ViewBinding {
  /**
   * The layout's top element. The cast to RelativeLayout in bind happens only after all fifteen
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view at btn_withdraw must be a Button or a subclass; otherwise bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llInProcess;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFreezeAccount;

  @NonNull
  public final TextView tvFreezeBalance;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAccount;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * Private, so only bind builds instances. The nine TextView parameters are matched by position,
   * so their order here and in the return statement of bind must agree.
   */
  private MoreActivityAccoutBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWithdraw, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llInProcess, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvDetails, @NonNull TextView tvFreezeAccount,
      @NonNull TextView tvFreezeBalance, @NonNull TextView tvInProcess,
      @NonNull TextView tvSettlementAccount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAccount, @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.llBalance = llBalance;
    this.llDetails = llDetails;
    this.llInProcess = llInProcess;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvDetails = tvDetails;
    this.tvFreezeAccount = tvFreezeAccount;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvInProcess = tvInProcess;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvTitle = tvTitle;
    this.tvTotalAccount = tvTotalAccount;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityAccoutBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityAccoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root rather than the parent,
    // while parent still lends layout parameters. The manual addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.more_activity_accout_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityAccoutBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block used as an early exit: every null result breaks out with id still set to
    // the lookup that failed, skipping the return. For example, if only tv_title is missing, the
    // twelve views before it are found, id is left as tv_title, and the message names it.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_in_process;
      LinearLayout llInProcess = ViewBindings.findChildViewById(rootView, id);
      if (llInProcess == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_freeze_account;
      TextView tvFreezeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAccount == null) {
        break missingId;
      }

      id = R.id.tv_freeze_balance;
      TextView tvFreezeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeBalance == null) {
        break missingId;
      }

      id = R.id.tv_in_process;
      TextView tvInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcess == null) {
        break missingId;
      }

      id = R.id.tv_settlement_account;
      TextView tvSettlementAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_account;
      TextView tvTotalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccount == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // Every view is known non-null here, so the only failure left is the RelativeLayout cast of
      // rootView.
      return new MoreActivityAccoutBalanceBinding((RelativeLayout) rootView, btnWithdraw, ivBack,
          ivEye, llBalance, llDetails, llInProcess, tvAvailableBalance, tvDetails, tvFreezeAccount,
          tvFreezeBalance, tvInProcess, tvSettlementAccount, tvTitle, tvTotalAccount,
          tvTotalBalance);
    }
    // Reached only after a break. The resource name makes the exception text identify the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
