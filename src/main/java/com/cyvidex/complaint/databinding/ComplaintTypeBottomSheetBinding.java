/*
 * Binds the complaint_type_bottom_sheet layout to typed fields. Its RelativeLayout root holds an
 * ImageView, a RecyclerView, a TextView, a plain View and a LoadingLayout from the ezy.ui.layout
 * package. The inflate overloads create the root and pass it to bind. bind resolves each child by
 * ID and constructs the binding only when all five are found; a missing ID ends in a
 * NullPointerException naming it.
 */
package com.cyvidex.complaint.databinding;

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

import com.cyvidex.complaint.R;

import ezy.ui.layout.LoadingLayout;

public final class ComplaintTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * bind casts the found view to LoadingLayout, so the layout must declare v_status with that
   * class or the cast fails.
   */
  @NonNull
  public final LoadingLayout vStatus;

  private ComplaintTypeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.list = list;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent only gives the root its layout params, and bind needs the
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.complaint_type_bottom_sheet, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_close, list, tv_title, v_divider, v_status. The first null leaves the block
    // with id set to that entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast here, so v_divider may be any View subclass.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ComplaintTypeBottomSheetBinding((RelativeLayout) rootView, ivClose, list, tvTitle,
          vDivider, vStatus);
    }
    // Example: if list is missing, id is R.id.list and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
