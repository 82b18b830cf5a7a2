/*
 * Binds the withdrawal-processing layout to typed final fields: a LinearLayout root containing a
 * SmartRefreshLayout, a RecyclerView, a LoadingLayout and an included toolbar. The one-argument
 * inflate delegates with no parent and no attaching, the three-argument inflate builds the view
 * tree, and bind resolves every child or fails. A binding is only ever built by bind, so each
 * field is non-null once an instance exists.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MoreActivityWithdrawalProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LoadingLayout vStatus;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private MoreActivityWithdrawalProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull LoadingLayout vStatus, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vStatus = vStatus;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityWithdrawalProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityWithdrawalProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The manual addView below applies the caller's flag instead, and
    // it needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.more_activity_withdrawal_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityWithdrawalProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refresh_layout, rv_list, v_status, then v_toolbar. The first null jumps past the
    // return with id left at that view's id.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Only the toolbar's root is looked up here; its inner views are resolved by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The cast assumes the inflated root is a LinearLayout; a different root type would raise
      // ClassCastException here.
      return new MoreActivityWithdrawalProcessingBinding((LinearLayout) rootView, refreshLayout,
          rvList, vStatus, binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
