/*
 * Binds the complaint submit-success layout, which has a LinearLayout root, to a confirm button
 * and two text views for the complaint number and title. Both inflate methods end in bind, which
 * checks the three children in order. bind throws a NullPointerException naming the first missing
 * one and otherwise builds an object whose references are all set.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.complaint.R;

public final class ComplaintActivityComplaintSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private ComplaintActivityComplaintSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSure, @NonNull TextView tvComplaintNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvComplaintNo = tvComplaintNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityComplaintSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityComplaintSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached, when asked, by the addView
    // below rather than by inflate.
    View root = inflater.inflate(R.layout.complaint_activity_complaint_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityComplaintSubmitSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Because id is updated before each lookup, a break leaves it holding the missing view's id.
    // With tv_complaint_no and tv_title both absent, the message names tv_complaint_no.
    missingId: {
      id = R.id.btn_sure;
      MaterialButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_complaint_no;
      TextView tvComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComplaintActivityComplaintSubmitSuccessBinding((LinearLayout) rootView, btnSure,
          tvComplaintNo, tvTitle);
    }
    // getResourceName gives the name in package:id/entry form, so the message shows which id in
    // this layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
