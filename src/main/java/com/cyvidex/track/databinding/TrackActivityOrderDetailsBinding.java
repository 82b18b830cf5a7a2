/*
 * Gives typed access to the views of the order-details layout, whose root is a LinearLayout. Both
 * inflate methods create that layout and hand its root to bind, and bind also accepts a root
 * inflated elsewhere, so bind is the one place a binding is built. It looks up each required view
 * by ID, wraps the included sections in TrackListItemDetailsBinding or TrackViewContactsBinding
 * objects, and throws on the first view it cannot find. All fields are final and set once by the
 * private constructor.
 */
package com.cyvidex.track.databinding;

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

import com.cyvidex.track.R;

public final class TrackActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The view bind receives, cast there to LinearLayout; getRoot returns this same view, which is
   * what a caller adds to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybill;

  /**
   * This field and the other TrackListItemDetailsBinding fields hold a nested binding for an
   * included section rather than a view; bind builds each one by passing the view found under the
   * matching ID to TrackListItemDetailsBinding.bind, so the section's inner views are reached
   * through this object.
   */
  @NonNull
  public final TrackListItemDetailsBinding vBookingTime;

  @NonNull
  public final TrackListItemDetailsBinding vCodMoney;

  /**
   * Unlike the fields around it, vCodMoneyDivider is a plain View and not a nested binding, so
   * bind only checks that it exists.
   */
  @NonNull
  public final View vCodMoneyDivider;

  @NonNull
  public final TrackListItemDetailsBinding vFreight;

  /**
   * vFrom and vTo share the TrackViewContactsBinding type, so one section layout is bound twice,
   * under the IDs v_from and v_to.
   */
  @NonNull
  public final TrackViewContactsBinding vFrom;

  @NonNull
  public final TrackListItemDetailsBinding vItemType;

  @NonNull
  public final TrackListItemDetailsBinding vPayMethod;

  @NonNull
  public final TrackListItemDetailsBinding vPickUpInfo;

  @NonNull
  public final TrackListItemDetailsBinding vRemarks;

  @NonNull
  public final TrackViewContactsBinding vTo;

  @NonNull
  public final TrackListItemDetailsBinding vVolume;

  @NonNull
  public final TrackListItemDetailsBinding vWeight;

  /**
   * Private, so a binding can only come from bind, which passes each argument only after its
   * lookup has returned a non-null view.
   */
  private TrackActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull ImageView ivStatus, @NonNull TextView tvNo,
      @NonNull TextView tvStatus, @NonNull TextView tvWaybill,
      @NonNull TrackListItemDetailsBinding vBookingTime,
      @NonNull TrackListItemDetailsBinding vCodMoney, @NonNull View vCodMoneyDivider,
      @NonNull TrackListItemDetailsBinding vFreight, @NonNull TrackViewContactsBinding vFrom,
      @NonNull TrackListItemDetailsBinding vItemType,
      @NonNull TrackListItemDetailsBinding vPayMethod,
      @NonNull TrackListItemDetailsBinding vPickUpInfo, @NonNull TrackListItemDetailsBinding vRemarks,
      @NonNull TrackViewContactsBinding vTo, @NonNull TrackListItemDetailsBinding vVolume,
      @NonNull TrackListItemDetailsBinding vWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivStatus = ivStatus;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvWaybill = tvWaybill;
    this.vBookingTime = vBookingTime;
    this.vCodMoney = vCodMoney;
    this.vCodMoneyDivider = vCodMoneyDivider;
    this.vFreight = vFreight;
    this.vFrom = vFrom;
    this.vItemType = vItemType;
    this.vPayMethod = vPayMethod;
    this.vPickUpInfo = vPickUpInfo;
    this.vRemarks = vRemarks;
    this.vTo = vTo;
    this.vVolume = vVolume;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller places getRoot into a view tree itself.
   */
  @NonNull
  public static TrackActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the returned view the root of this layout rather than the parent; bind needs that
    // root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.track_activity_order_details, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs one after another in a fixed order and stops at the first one not
   * found, so when several are missing only the earliest in this order is reported.
   * ViewBindings.findChildViewById searches the views below rootView, so each ID must sit
   * somewhere inside this layout.
   */
  @NonNull
  public static TrackActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the return and
    // falls through to the throw below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.v_booking_time;
      View vBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (vBookingTime == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view; this
      // method does not look inside the section, which is left to
      // TrackListItemDetailsBinding.bind.
      TrackListItemDetailsBinding binding_vBookingTime = TrackListItemDetailsBinding.bind(vBookingTime);

      id = R.id.v_cod_money;
      View vCodMoney = ViewBindings.findChildViewById(rootView, id);
      if (vCodMoney == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vCodMoney = TrackListItemDetailsBinding.bind(vCodMoney);

      id = R.id.v_cod_money_divider;
      View vCodMoneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCodMoneyDivider == null) {
        break missingId;
      }

      id = R.id.v_freight;
      View vFreight = ViewBindings.findChildViewById(rootView, id);
      if (vFreight == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vFreight = TrackListItemDetailsBinding.bind(vFreight);

      id = R.id.v_from;
      View vFrom = ViewBindings.findChildViewById(rootView, id);
      if (vFrom == null) {
        break missingId;
      }
      TrackViewContactsBinding binding_vFrom = TrackViewContactsBinding.bind(vFrom);

      id = R.id.v_item_type;
      View vItemType = ViewBindings.findChildViewById(rootView, id);
      if (vItemType == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vItemType = TrackListItemDetailsBinding.bind(vItemType);

      id = R.id.v_pay_method;
      View vPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (vPayMethod == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vPayMethod = TrackListItemDetailsBinding.bind(vPayMethod);

      id = R.id.v_pick_up_info;
      View vPickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vPickUpInfo == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vPickUpInfo = TrackListItemDetailsBinding.bind(vPickUpInfo);

      id = R.id.v_remarks;
      View vRemarks = ViewBindings.findChildViewById(rootView, id);
      if (vRemarks == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vRemarks = TrackListItemDetailsBinding.bind(vRemarks);

      id = R.id.v_to;
      View vTo = ViewBindings.findChildViewById(rootView, id);
      if (vTo == null) {
        break missingId;
      }
      TrackViewContactsBinding binding_vTo = TrackViewContactsBinding.bind(vTo);

      id = R.id.v_volume;
      View vVolume = ViewBindings.findChildViewById(rootView, id);
      if (vVolume == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vVolume = TrackListItemDetailsBinding.bind(vVolume);

      id = R.id.v_weight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }
      TrackListItemDetailsBinding binding_vWeight = TrackListItemDetailsBinding.bind(vWeight);

      // The cast assumes the layout's root element is a LinearLayout; a root of another type makes
      // this line throw ClassCastException instead of returning.
      return new TrackActivityOrderDetailsBinding((LinearLayout) rootView, ivBack, ivCopy,
          ivStatus, tvNo, tvStatus, tvWaybill, binding_vBookingTime, binding_vCodMoney,
          vCodMoneyDivider, binding_vFreight, binding_vFrom, binding_vItemType, binding_vPayMethod,
          binding_vPickUpInfo, binding_vRemarks, binding_vTo, binding_vVolume, binding_vWeight);
    }
    // Worked case: if iv_back and iv_copy are found but iv_status is not, the break leaves id
    // equal to R.id.iv_status, and getResourceName turns it into a name of the form
    // package:id/iv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and no binding is returned, not even a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
