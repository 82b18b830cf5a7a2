/*
 * Wraps the inflated checkout layout in an object whose final fields point straight at its views
 * and at the bindings of its included sub-layouts, so callers use typed fields instead of repeated
 * view lookups. Both inflate methods inflate the checkout layout and pass its root to bind, and
 * callers with an already inflated root can call bind directly. bind resolves every required id
 * under the root and wraps each included row in its own binding type before calling the private
 * constructor. If any id is missing, construction stops with a NullPointerException naming that
 * id, so a returned instance has every field set.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.pay.R;
import com.youth.banner.Banner;

public final class PayActivityCheckoutBinding {
  /**
   * Holds the view handed to bind, exposed only through getRoot; bind casts it to RelativeLayout,
   * so a layout whose top element is another view class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPending;

  /**
   * Row fields hold child bindings built over the included views rather than the views themselves,
   * so inner views are reached as layoutActualWeight.someField; layoutBaseCharge,
   * layoutChargeWeight and layoutFirstWeightCharge share this row type, while layoutChargeType
   * uses PayItem2Binding.
   */
  @NonNull
  public final PayItem1Binding layoutActualWeight;

  @NonNull
  public final PayItem1Binding layoutBaseCharge;

  @NonNull
  public final PayItem2Binding layoutChargeType;

  @NonNull
  public final PayItem1Binding layoutChargeWeight;

  @NonNull
  public final PayItem1Binding layoutFirstWeightCharge;

  /**
   * Like the rows above, llDeliveryFee and llOnlineCard are nested bindings over included
   * sub-layouts, built by PayDeliveryFeeBinding.bind and PayViewOnlineCardBinding.bind.
   */
  @NonNull
  public final PayDeliveryFeeBinding llDeliveryFee;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final PayViewOnlineCardBinding llOnlineCard;

  @NonNull
  public final RelativeLayout rlDetailsHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvActualLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having rejected every null first.
   */
  private PayActivityCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull MaterialButton btnPay, @NonNull MaterialCardView cvCard, @NonNull ImageView ivBack,
      @NonNull ImageView ivPending, @NonNull PayItem1Binding layoutActualWeight,
      @NonNull PayItem1Binding layoutBaseCharge, @NonNull PayItem2Binding layoutChargeType,
      @NonNull PayItem1Binding layoutChargeWeight,
      @NonNull PayItem1Binding layoutFirstWeightCharge, @NonNull PayDeliveryFeeBinding llDeliveryFee,
      @NonNull LinearLayout llDetails, @NonNull PayViewOnlineCardBinding llOnlineCard,
      @NonNull RelativeLayout rlDetailsHeader, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvActualLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvCaption, @NonNull TextView tvCharge, @NonNull TextView tvChargeValue,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPay = btnPay;
    this.cvCard = cvCard;
    this.ivBack = ivBack;
    this.ivPending = ivPending;
    this.layoutActualWeight = layoutActualWeight;
    this.layoutBaseCharge = layoutBaseCharge;
    this.layoutChargeType = layoutChargeType;
    this.layoutChargeWeight = layoutChargeWeight;
    this.layoutFirstWeightCharge = layoutFirstWeightCharge;
    this.llDeliveryFee = llDeliveryFee;
    this.llDetails = llDetails;
    this.llOnlineCard = llOnlineCard;
    this.rlDetailsHeader = rlDetailsHeader;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvActualLabel = tvActualLabel;
    this.tvAmount = tvAmount;
    this.tvCaption = tvCaption;
    this.tvCharge = tvCharge;
    this.tvChargeValue = tvChargeValue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static PayActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding it, so bind receives the inflated root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pay_activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first and then leaves this labeled block on a null result, so
    // afterwards id holds the first missing view in lookup order; if both banner and btn_pay were
    // absent, only banner would be reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById is expected to return null when the id is not found under rootView; the result type
      // is inferred from the variable it is assigned to.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View and then passed to the child binding's own
      // bind, which resolves that sub-layout's ids inside the included view; the child bind runs
      // only after the null check has passed.
      id = R.id.layout_actual_weight;
      View layoutActualWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualWeight == null) {
        break missingId;
      }
      PayItem1Binding binding_layoutActualWeight = PayItem1Binding.bind(layoutActualWeight);

      id = R.id.layout_base_charge;
      View layoutBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseCharge == null) {
        break missingId;
      }
      PayItem1Binding binding_layoutBaseCharge = PayItem1Binding.bind(layoutBaseCharge);

      id = R.id.layout_charge_type;
      View layoutChargeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeType == null) {
        break missingId;
      }
      PayItem2Binding binding_layoutChargeType = PayItem2Binding.bind(layoutChargeType);

      id = R.id.layout_charge_weight;
      View layoutChargeWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeWeight == null) {
        break missingId;
      }
      PayItem1Binding binding_layoutChargeWeight = PayItem1Binding.bind(layoutChargeWeight);

      id = R.id.layout_first_weight_charge;
      View layoutFirstWeightCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstWeightCharge == null) {
        break missingId;
      }
      PayItem1Binding binding_layoutFirstWeightCharge = PayItem1Binding.bind(layoutFirstWeightCharge);

      id = R.id.ll_delivery_fee;
      View llDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }
      PayDeliveryFeeBinding binding_llDeliveryFee = PayDeliveryFeeBinding.bind(llDeliveryFee);

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_online_card;
      View llOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineCard == null) {
        break missingId;
      }
      PayViewOnlineCardBinding binding_llOnlineCard = PayViewOnlineCardBinding.bind(llOnlineCard);

      id = R.id.rl_details_header;
      RelativeLayout rlDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsHeader == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_label;
      TextView tvActualLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast ties this binding to a layout whose root
      // element is a RelativeLayout.
      return new PayActivityCheckoutBinding((RelativeLayout) rootView, banner, btnPay, cvCard,
          ivBack, ivPending, binding_layoutActualWeight, binding_layoutBaseCharge,
          binding_layoutChargeType, binding_layoutChargeWeight, binding_layoutFirstWeightCharge,
          binding_llDeliveryFee, llDetails, binding_llOnlineCard, rlDetailsHeader, rlHeader,
          toolbar, tvActualLabel, tvAmount, tvCaption, tvCharge, tvChargeValue, tvDesc, tvTitle,
          vLine);
    }
    // Turns the int id into its package:id/entry resource name, so a missing btn_pay yields a
    // message ending in id/btn_pay; the local variable can reuse the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
