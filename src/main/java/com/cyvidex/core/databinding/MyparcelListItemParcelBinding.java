/*
 * Binds the myparcel_list_item_parcel layout, a LinearLayout item with a ConstraintLayout Barrier,
 * five MaterialButtons, three inner LinearLayouts, ten TextViews and an ImageView. The inflate
 * overloads build the item and pass its root to bind. bind runs twenty child lookups in a fixed
 * order and constructs the binding only after all of them succeed. Because every field is final
 * and filled once, a binding keeps pointing at the views it was built from, so a different item
 * view needs its own bind call.
 */
package com.cyvidex.core.databinding;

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
import com.cyvidex.core.R;

public final class MyparcelListItemParcelBinding {
  /**
   * Kept private; getRoot returns it, and it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View in the tree, so findChildViewById
   * can return it and it is required like the other children.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The five buttons are each bound separately; this class sets nothing on them, so their
   * visibility and listeners are left to callers.
   */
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
  public final LinearLayout llTips;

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
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToPeople;

  @NonNull
  public final TextView tvWaybill;

  @NonNull
  public final ImageView vFromTo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MyparcelListItemParcelBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnContact, @NonNull MaterialButton btnModify,
      @NonNull MaterialButton btnPay, @NonNull MaterialButton btnSchedule,
      @NonNull LinearLayout llFromTo, @NonNull LinearLayout llFromToValue,
      @NonNull LinearLayout llTips, @NonNull TextView tvFromCity, @NonNull TextView tvFromPeople,
      @NonNull TextView tvNo, @NonNull TextView tvScheduled, @NonNull TextView tvStatus,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvToCity,
      @NonNull TextView tvToPeople, @NonNull TextView tvWaybill, @NonNull ImageView vFromTo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
    this.btnModify = btnModify;
    this.btnPay = btnPay;
    this.btnSchedule = btnSchedule;
    this.llFromTo = llFromTo;
    this.llFromToValue = llFromToValue;
    this.llTips = llTips;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvScheduled = tvScheduled;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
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
  public static MyparcelListItemParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyparcelListItemParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with the parent's layout parameters but unattached. It is attached here
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.myparcel_list_item_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyparcelListItemParcelBinding bind(@NonNull View rootView) {
    int id;
    // The twenty checks follow the order of the field list. When several views are missing, the
    // earliest one decides the message: missing btn_pay and tv_title reports btn_pay.
    missingId: {
      // Each id assignment must come before its lookup, so that id always names the view whose
      // search just failed.
      id = R.id.barrier;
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

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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
      // The generic lookup is checked against the declared type at this assignment, so a v_from_to
      // view that is not an ImageView throws ClassCastException here rather than reaching the
      // break.
      ImageView vFromTo = ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type,
      // so swapping two TextViews would still compile but bind the wrong views.
      return new MyparcelListItemParcelBinding((LinearLayout) rootView, barrier, btnCancel,
          btnContact, btnModify, btnPay, btnSchedule, llFromTo, llFromToValue, llTips, tvFromCity,
          tvFromPeople, tvNo, tvScheduled, tvStatus, tvTips, tvTitle, tvToCity, tvToPeople,
          tvWaybill, vFromTo);
    }
    // Only reached via break, so id is the last id assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
