/*
 * Binds the complaint details layout, whose root is a LinearLayout, to typed references: a status
 * image, several text fields, an expandable description view, and nested bindings for four
 * included layouts plus a toolbar. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up every child once and passes the
 * results to the private constructor, so later reads never search the view tree again.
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
import com.cyvidex.complaint.widget.SeeMoreView;
import com.cyvidex.core.databinding.LayoutToolbarBinding;

public final class ComplaintActivityComplaintDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout. It stays private and is exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvComplaintFeedbackStatus;

  @NonNull
  public final TextView tvComplaintFeedbackTime;

  @NonNull
  public final TextView tvComplaintReason;

  @NonNull
  public final TextView tvComplaintTime;

  /**
   * bind assigns the tv_expandable lookup to a SeeMoreView, so the view with that id must be of
   * this class or the assignment throws ClassCastException.
   */
  @NonNull
  public final SeeMoreView tvExpandable;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybill;

  /**
   * vContactName and vContactPhone are two inclusions of the same row layout, told apart only by
   * their ids. vFrom and vTo below follow the same pattern.
   */
  @NonNull
  public final ComplaintListItemDetails1Binding vContactName;

  @NonNull
  public final ComplaintListItemDetails1Binding vContactPhone;

  @NonNull
  public final ComplaintViewContactsBinding vFrom;

  @NonNull
  public final ComplaintViewContactsBinding vTo;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * for the object's whole life.
   */
  private ComplaintActivityComplaintDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvComplaintFeedbackStatus,
      @NonNull TextView tvComplaintFeedbackTime, @NonNull TextView tvComplaintReason,
      @NonNull TextView tvComplaintTime, @NonNull SeeMoreView tvExpandable,
      @NonNull TextView tvProblemDesc, @NonNull TextView tvStatus, @NonNull TextView tvWaybill,
      @NonNull ComplaintListItemDetails1Binding vContactName,
      @NonNull ComplaintListItemDetails1Binding vContactPhone,
      @NonNull ComplaintViewContactsBinding vFrom, @NonNull ComplaintViewContactsBinding vTo,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvComplaintFeedbackStatus = tvComplaintFeedbackStatus;
    this.tvComplaintFeedbackTime = tvComplaintFeedbackTime;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintTime = tvComplaintTime;
    this.tvExpandable = tvExpandable;
    this.tvProblemDesc = tvProblemDesc;
    this.tvStatus = tvStatus;
    this.tvWaybill = tvWaybill;
    this.vContactName = vContactName;
    this.vContactPhone = vContactPhone;
    this.vFrom = vFrom;
    this.vTo = vTo;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityComplaintDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // parent is still passed so the root gets layout params generated by it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.complaint_activity_complaint_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityComplaintDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. With
    // both tv_status and tv_waybill absent, the error names tv_status because it is checked first.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_complaint_feedback_status;
      TextView tvComplaintFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.tv_complaint_feedback_time;
      TextView tvComplaintFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      TextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReason == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      TextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_expandable;
      SeeMoreView tvExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandable == null) {
        break missingId;
      }

      id = R.id.tv_problem_desc;
      TextView tvProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waybill;
      TextView tvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.v_contact_name;
      // Included layouts are found as plain Views and handed to their own bind. That bind checks
      // the included layout's children and can throw its own missing-view error before this method
      // goes on.
      View vContactName = ViewBindings.findChildViewById(rootView, id);
      if (vContactName == null) {
        break missingId;
      }
      ComplaintListItemDetails1Binding binding_vContactName = ComplaintListItemDetails1Binding.bind(vContactName);

      id = R.id.v_contact_phone;
      View vContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (vContactPhone == null) {
        break missingId;
      }
      ComplaintListItemDetails1Binding binding_vContactPhone = ComplaintListItemDetails1Binding.bind(vContactPhone);

      id = R.id.v_from;
      View vFrom = ViewBindings.findChildViewById(rootView, id);
      if (vFrom == null) {
        break missingId;
      }
      ComplaintViewContactsBinding binding_vFrom = ComplaintViewContactsBinding.bind(vFrom);

      id = R.id.v_to;
      View vTo = ViewBindings.findChildViewById(rootView, id);
      if (vTo == null) {
        break missingId;
      }
      ComplaintViewContactsBinding binding_vTo = ComplaintViewContactsBinding.bind(vTo);

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ComplaintActivityComplaintDetailsBinding((LinearLayout) rootView, imgStatus,
          tvComplaintFeedbackStatus, tvComplaintFeedbackTime, tvComplaintReason, tvComplaintTime,
          tvExpandable, tvProblemDesc, tvStatus, tvWaybill, binding_vContactName, binding_vContactPhone, binding_vFrom,
          binding_vTo, binding_vToolbar);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_waybill produces a
    // message ending in :id/tv_waybill after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
