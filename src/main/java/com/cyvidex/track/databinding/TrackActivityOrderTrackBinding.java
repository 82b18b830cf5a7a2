/*
 * Gives typed access to the views of the order-tracking layout, whose root is a RelativeLayout.
 * Both inflate methods create the layout and pass its root to bind, which is the one place a
 * binding is built and which also accepts a root inflated elsewhere. Every field here is a direct
 * view reference, with no nested bindings, found by ID and checked for null before the private
 * constructor stores it. A missing view ends binding with an exception that names its ID.
 */
package com.cyvidex.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvidex.track.R;

public final class TrackActivityOrderTrackBinding implements ViewBinding {
  /**
   * Same view that bind receives, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * barrier and glMiddle are ConstraintLayout helpers that position other views and draw nothing
   * themselves, yet they are still views with IDs, so bind requires them like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * btnDetails is typed as a TextView, not a MaterialButton like the other btn fields, so only
   * TextView methods are available through it.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnSchedule;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final Guideline glMiddle;

  /**
   * Typed as ShapeableImageView, so the Material shape methods are available on it as well as the
   * ImageView ones.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivCustomService;

  @NonNull
  public final ImageView ivPhone;

  /**
   * A RelativeLayout inside the root; it shares the root's type but is a different view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlDriverInfo;

  /**
   * The binding only finds this RecyclerView; it shows no rows until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromPeople;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToPeople;

  @NonNull
  public final TextView tvWaybill;

  /**
   * The four divider fields are typed as plain View, so nothing beyond View methods is reached
   * through them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * vFromTo is an ImageView even though the other v-prefixed fields here are plain views.
   */
  @NonNull
  public final ImageView vFromTo;

  /**
   * Private, so instances come only from bind, which supplies each of these views after a
   * successful lookup.
   */
  private TrackActivityOrderTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnCancel, @NonNull TextView btnDetails,
      @NonNull MaterialButton btnModify, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnSchedule, @NonNull MaterialCardView cvCard,
      @NonNull Guideline glMiddle, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivComplaint, @NonNull ImageView ivCustomService,
      @NonNull ImageView ivPhone, @NonNull RelativeLayout rlDriverInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvDriverName, @NonNull TextView tvFrom,
      @NonNull TextView tvFromCity, @NonNull TextView tvFromPeople, @NonNull TextView tvNo,
      @NonNull TextView tvTo, @NonNull TextView tvToCity, @NonNull TextView tvToPeople,
      @NonNull TextView tvWaybill, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull ImageView vFromTo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnDetails = btnDetails;
    this.btnModify = btnModify;
    this.btnPay = btnPay;
    this.btnSchedule = btnSchedule;
    this.cvCard = cvCard;
    this.glMiddle = glMiddle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComplaint = ivComplaint;
    this.ivCustomService = ivCustomService;
    this.ivPhone = ivPhone;
    this.rlDriverInfo = rlDriverInfo;
    this.rvList = rvList;
    this.tvDriverName = tvDriverName;
    this.tvFrom = tvFrom;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvTo = tvTo;
    this.tvToCity = tvToCity;
    this.tvToPeople = tvToPeople;
    this.tvWaybill = tvWaybill;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vFromTo = vFromTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static TrackActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; false keeps the returned view the
    // layout's own root, which bind needs, and attaching happens below.
    View root = inflater.inflate(R.layout.track_activity_order_track, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the IDs up in the order written below, barrier first and v_from_to last, and stops at
   * the first one missing; if both btn_pay and tv_no are absent, btn_pay is checked earlier and is
   * the one reported.
   */
  @NonNull
  public static TrackActivityOrderTrackBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every break leaves this block with id still set to the ID that failed, skipping the return
    // and reaching the throw below.
    missingId: {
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

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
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

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_complaint;
      ImageView ivComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ivComplaint == null) {
        break missingId;
      }

      id = R.id.iv_custom_service;
      ImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_driver_info;
      RelativeLayout rlDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_from_to;
      ImageView vFromTo = ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new TrackActivityOrderTrackBinding((RelativeLayout) rootView, barrier, btnCancel,
          btnDetails, btnModify, btnPay, btnSchedule, cvCard, glMiddle, ivAvatar, ivBack,
          ivComplaint, ivCustomService, ivPhone, rlDriverInfo, rvList, tvDriverName, tvFrom,
          tvFromCity, tvFromPeople, tvNo, tvTo, tvToCity, tvToPeople, tvWaybill, vDivider,
          vDivider1, vDivider2, vDivider3, vFromTo);
    }
    // Worked case: if every view up to rv_list is found but tv_driver_name is missing, id is left
    // at R.id.tv_driver_name and the message ends with its resource name, of the form
    // package:id/tv_driver_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException; no binding, partial or complete, is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
