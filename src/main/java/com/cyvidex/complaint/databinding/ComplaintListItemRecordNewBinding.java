/*
 * Binds the complaint_list_item_record_new layout, whose LinearLayout root contains an ImageView,
 * five TextViews and a plain View, to typed fields. inflate creates the root and hands it to bind.
 * bind looks up each child by ID and stops at the first missing one, throwing with its resource
 * name. If all seven are found, it passes them to the private constructor. getRoot returns the
 * root typed as a LinearLayout.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintListItemRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaybill;

  /**
   * Typed as plain View, so bind does no cast on it and any view class with this ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private ComplaintListItemRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvFeedbackTime, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWaybill,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWaybill = tvWaybill;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListItemRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListItemRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent. The parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.complaint_list_item_record_new, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListItemRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null breaks straight to the throw and skips the
    // remaining lookups.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_waybill;
      TextView tvWaybill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ComplaintListItemRecordNewBinding((LinearLayout) rootView, imgStatus,
          tvFeedbackTime, tvReason, tvStatus, tvTime, tvWaybill, viewLine);
    }
    // Example: with img_status found but tv_feedback_time missing, id equals R.id.tv_feedback_time
    // here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
