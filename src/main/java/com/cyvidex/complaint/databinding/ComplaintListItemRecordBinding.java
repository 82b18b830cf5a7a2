/*
 * Binds the complaint_list_item_record layout, a ConstraintLayout root with four TextViews, to
 * typed fields. The inflate overloads create the root and call bind. bind finds each TextView by
 * ID in a fixed order and builds the binding only once all four are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintListItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybill;

  private ComplaintListItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvWaybill) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvWaybill = tvWaybill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind needs. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.complaint_list_item_record, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order tv_no, tv_reason, tv_status, tv_waybill decides which ID is reported when several
    // are missing. For example, with both tv_reason and tv_waybill absent, the error names
    // tv_reason.
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waybill;
      TextView tvWaybill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ComplaintListItemRecordBinding((ConstraintLayout) rootView, tvNo, tvReason,
          tvStatus, tvWaybill);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
