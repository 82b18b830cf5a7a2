/*
 * Gives typed access to the views of the complaint_list_item_order layout: a ConstraintLayout root
 * holding a Guideline, nine TextViews and one ImageView. Either inflate overload creates the root
 * and hands it to bind. bind looks up every child by ID and passes them all to the private
 * constructor, so an instance either holds every view or is never created. Callers that already
 * have an inflated root, such as a recycled row, can call bind directly. All fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintListItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromPeople;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToPeople;

  @NonNull
  public final TextView tvWaybill;

  @NonNull
  public final ImageView vFromTo;

  private ComplaintListItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glMiddle, @NonNull TextView tvFrom, @NonNull TextView tvFromCity,
      @NonNull TextView tvFromPeople, @NonNull TextView tvNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTo, @NonNull TextView tvToCity, @NonNull TextView tvToPeople,
      @NonNull TextView tvWaybill, @NonNull ImageView vFromTo) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.tvFrom = tvFrom;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvToCity = tvToCity;
    this.tvToPeople = tvToPeople;
    this.tvWaybill = tvWaybill;
    this.vFromTo = vFromTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against. Use the three-argument form when the view goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater would otherwise return the parent instead
    // of the layout root, and bind must receive the layout root itself. The parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.complaint_list_item_order, parent, false);
    // When this flag is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListItemOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return runs only
    // when every view has been found.
    missingId: {
      id = R.id.gl_middle;
      // A view that has this ID but is of another class makes the cast throw ClassCastException
      // rather than reach the missing-ID path.
      Guideline glMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_from_people;
      TextView tvFromPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromPeople == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tv_to_people;
      TextView tvToPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToPeople == null) {
        break missingId;
      }

      id = R.id.tv_waybill;
      TextView tvWaybill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.v_from_to;
      ImageView vFromTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ComplaintListItemOrderBinding((ConstraintLayout) rootView, glMiddle, tvFrom,
          tvFromCity, tvFromPeople, tvNo, tvStatus, tvTo, tvToCity, tvToPeople, tvWaybill, vFromTo);
    }
    // Example: if tv_from is absent, id still equals R.id.tv_from. getResourceName turns it into a
    // package:id/tv_from style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
