/*
 * Wraps the layout R.layout.complaint_fragment_complaint. inflate builds it and calls bind, which
 * finds a LoadingLayout, a SmartRefreshLayout and a RecyclerView by ID and stores them as public
 * final fields. If one is absent, bind throws a NullPointerException naming the first missing ID,
 * checked in the order loading, refresh_layout, rv_list. The root must be a LinearLayout.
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

public final class ComplaintFragmentComplaintBinding {

  private final LinearLayout rootView;

  public final LoadingLayout loading;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  private ComplaintFragmentComplaintBinding(LinearLayout rootView, LoadingLayout loading,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    this.rootView = rootView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ComplaintFragmentComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but left detached, and is added only when attachToParent
   * is true. The returned binding's root is therefore always the inflated LinearLayout, never
   * parent, and in that case parent must be non-null.
   */
  public static ComplaintFragmentComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintFragmentComplaintBinding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      // The root cast happens only after all three lookups pass, so a root that is not a
      // LinearLayout is reported by ClassCastException, not by the missing-ID message.
      return new ComplaintFragmentComplaintBinding((LinearLayout) rootView, loading, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
