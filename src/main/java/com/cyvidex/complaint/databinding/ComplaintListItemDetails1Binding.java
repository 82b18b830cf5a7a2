/*
 * Wraps the layout R.layout.complaint_list_item_details_1, a LinearLayout root with two TextViews
 * found by the IDs tv_name and tv_value. bind checks tv_name first, so if both are absent the
 * NullPointerException names tv_name. A root of another type throws ClassCastException once both
 * lookups succeed.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintListItemDetails1Binding {

  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvValue;

  /**
   * tvName and tvValue share a type, so their order in bind's call must match this signature.
   */
  private ComplaintListItemDetails1Binding(LinearLayout rootView, TextView tvName,
      TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ComplaintListItemDetails1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also used for LayoutParams even
   * when the root is not attached.
   */
  public static ComplaintListItemDetails1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_list_item_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintListItemDetails1Binding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both views were found, so the binding holds no null fields.
      return new ComplaintListItemDetails1Binding((LinearLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
