/*
 * Binds the complaint record layout, whose root is a RelativeLayout, to a submit button, a card, a
 * pull-to-refresh container holding a RecyclerView list, a loading-state view and the toolbar
 * binding. Callers inflate through either inflate method or pass an existing root to bind. bind
 * checks the six children in declaration order and throws on the first one absent, so a built
 * object always has every reference set.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.complaint.R;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class ComplaintActivityComplaintRecordBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout. bind's cast ties this class to layouts whose root is
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnComplaint;

  @NonNull
  public final MaterialCardView cvComplaintCard;

  /**
   * Third-party refresh container; bind takes it by the refresh_layout id, not by its relation to
   * rvList.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Loading-state view bound from the v_status id. Its type comes from the ezy.ui.layout library,
   * and a view of another type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final LoadingLayout vStatus;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Reached only from bind once all six children have been found.
   */
  private ComplaintActivityComplaintRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnComplaint, @NonNull MaterialCardView cvComplaintCard,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull LoadingLayout vStatus, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.cvComplaintCard = cvComplaintCard;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vStatus = vStatus;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityComplaintRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no parent-derived layout params and must be added
    // to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned root is the layout's own root. The explicit addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.complaint_activity_complaint_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityComplaintRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the block with id still holding that view's resource id. If
    // btn_complaint and rv_list are both absent, the error names btn_complaint because it is
    // checked first.
    missingId: {
      id = R.id.btn_complaint;
      MaterialButton btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.cv_complaint_card;
      MaterialCardView cvComplaintCard = ViewBindings.findChildViewById(rootView, id);
      if (cvComplaintCard == null) {
        break missingId;
      }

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
      // Binding the included toolbar can itself throw if a view inside that layout is missing.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // A root that is not a RelativeLayout throws ClassCastException here even when every child
      // was found.
      return new ComplaintActivityComplaintRecordBinding((RelativeLayout) rootView, btnComplaint,
          cvComplaintCard, refreshLayout, rvList, vStatus, binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
