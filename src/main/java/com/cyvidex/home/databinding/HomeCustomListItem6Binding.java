/*
 * Typed view binding for home_custom_list_item_6. Its LinearLayout root holds a constraint
 * Barrier, five MaterialButtons, two nested LinearLayouts, eight TextViews and an ImageView, and
 * each is exposed as a public field. inflate builds the hierarchy from the layout, optionally adds
 * it to the parent, and passes the root to bind. bind looks up every child by ID and either
 * returns a fully populated binding or throws. The constructor is private, so no partially filled
 * instance can exist.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.home.R;

public final class HomeCustomListItem6Binding {
  /**
   * Kept private and exposed only through getRoot(), since it is the view to add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnSchedule;

  @NonNull
  public final LinearLayout llFromTo;

  @NonNull
  public final LinearLayout llFromToValue;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromPeople;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvScheduled;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToPeople;

  @NonNull
  public final TextView tvWaybill;

  @NonNull
  public final ImageView vFromTo;

  /**
   * Only reached from bind after all seventeen lookups have returned non-null views, so every
   * field is set.
   */
  private HomeCustomListItem6Binding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContact,
      @NonNull MaterialButton btnModify, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnSchedule, @NonNull LinearLayout llFromTo,
      @NonNull LinearLayout llFromToValue, @NonNull TextView tvFromCity,
      @NonNull TextView tvFromPeople, @NonNull TextView tvNo, @NonNull TextView tvScheduled,
      @NonNull TextView tvStatus, @NonNull TextView tvToCity, @NonNull TextView tvToPeople,
      @NonNull TextView tvWaybill, @NonNull ImageView vFromTo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
    this.btnModify = btnModify;
    this.btnPay = btnPay;
    this.btnSchedule = btnSchedule;
    this.llFromTo = llFromTo;
    this.llFromToValue = llFromToValue;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvScheduled = tvScheduled;
    this.tvStatus = tvStatus;
    this.tvToCity = tvToCity;
    this.tvToPeople = tvToPeople;
    this.tvWaybill = tvWaybill;
    this.vFromTo = vFromTo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomListItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomListItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent without attaching; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_custom_list_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh hierarchy, so a layout missing any required ID fails here instead
    // of later.
    return bind(root);
  }

  @NonNull
  public static HomeCustomListItem6Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the ID that was not found; the return inside runs only if every lookup succeeded.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the right view.
      id = R.id.barrier;
      // findChildViewById searches below the root and returns null when nothing matches; the type
      // comes from the variable, so a view with this ID but another class throws
      // ClassCastException instead.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      MaterialButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      MaterialButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.ll_from_to;
      LinearLayout llFromTo = ViewBindings.findChildViewById(rootView, id);
      if (llFromTo == null) {
        break missingId;
      }

      id = R.id.ll_from_to_value;
      LinearLayout llFromToValue = ViewBindings.findChildViewById(rootView, id);
      if (llFromToValue == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_from_people;
      TextView tvFromPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPeople == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_scheduled;
      TextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tv_to_people;
      TextView tvToPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvToPeople == null) {
        break missingId;
      }

      id = R.id.tv_waybill;
      TextView tvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.v_from_to;
      ImageView vFromTo = ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException,
      // not the missing-view error.
      return new HomeCustomListItem6Binding((LinearLayout) rootView, barrier, btnCancel, btnContact,
          btnModify, btnPay, btnSchedule, llFromTo, llFromToValue, tvFromCity, tvFromPeople, tvNo,
          tvScheduled, tvStatus, tvToCity, tvToPeople, tvWaybill, vFromTo);
    }
    // getResourceName turns the integer ID into its readable resource name for the message; an ID
    // with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
