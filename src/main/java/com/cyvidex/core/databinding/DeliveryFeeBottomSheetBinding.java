/*
 * Binds delivery_fee_bottom_sheet: a RelativeLayout root with a close icon, a title, a divider, a
 * RecyclerView and a LoadingLayout status view. inflate creates the tree and hands its root to
 * bind. bind resolves five ids in a fixed order and fails on the first absent one, naming it by
 * resource name. Callers then use the typed fields instead of repeated findViewById calls.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

import ezy.ui.layout.LoadingLayout;

public final class DeliveryFeeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingLayout vStatus;

  private DeliveryFeeBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tvTitle,
      @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.list = list;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means inflate returns the new root rather than the
    // parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.delivery_fee_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryFeeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The generic lookup infers LoadingLayout from the assignment. A view of another class under
      // v_status throws ClassCastException here rather than being reported as missing.
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new DeliveryFeeBottomSheetBinding((RelativeLayout) rootView, divider, ivClose, list,
          tvTitle, vStatus);
    }
    // Only a break reaches here. id holds the first failing lookup, for example R.id.list when the
    // RecyclerView is absent even though divider and iv_close were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
