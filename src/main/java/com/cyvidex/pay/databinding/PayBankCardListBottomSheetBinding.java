/*
 * Binds the bank-card list bottom sheet layout: a close icon, a title, an add row with its icon
 * and label, a divider, a SmartRefreshLayout, a RecyclerView and a LoadingLayout status view. Both
 * inflate methods inflate the sheet layout and go through bind, which looks up all nine ids in
 * field order. The first missing id ends the lookups with a NullPointerException naming it;
 * otherwise the private constructor stores every view in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.pay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class PayBankCardListBottomSheetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout; bind's typed lookup requires the view
   * under refresh_layout to be that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * A plain RecyclerView reference; this binding sets no adapter or layout manager, so the caller
   * must configure the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ezy's LoadingLayout, the status view found under v_status.
   */
  @NonNull
  public final LoadingLayout vStatus;

  private PayBankCardListBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull ImageView icAdd, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAdd,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
      @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.icAdd = icAdd;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBankCardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBankCardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pay_bank_card_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBankCardListBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so after a break id names the view that was missing;
    // with divider1 present but ic_add absent, the message names ic_add.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the root must be a RelativeLayout for the cast to pass.
      return new PayBankCardListBottomSheetBinding((RelativeLayout) rootView, divider1, icAdd,
          ivClose, refreshLayout, rlAdd, rvList, tvAdd, tvTitle, vStatus);
    }
    // Resolves the failing id to its resource name so the exception text identifies which of the
    // nine views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
