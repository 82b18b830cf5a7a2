/*
 * Wraps the layout R.layout.complaint_fragment_order_list. It has the same three widget types as
 * the complaint list binding, under the IDs refresh_layout, rv_list and v_status, the last being
 * the LoadingLayout. bind looks them up in that order and throws a NullPointerException naming the
 * first absent one. The root must be a LinearLayout.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class ComplaintFragmentOrderListBinding {

  private final LinearLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final LoadingLayout vStatus;

  private ComplaintFragmentOrderListBinding(LinearLayout rootView,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, LoadingLayout vStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vStatus = vStatus;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot to a container itself.
   */
  public static ComplaintFragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComplaintFragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing v_status is detected only after refresh_layout and rv_list have been found, so the
   * message names whichever of the three comes first in that order.
   */
  public static ComplaintFragmentOrderListBinding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ComplaintFragmentOrderListBinding((LinearLayout) rootView, refreshLayout, rvList,
          vStatus);
    }
    // The message carries the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
