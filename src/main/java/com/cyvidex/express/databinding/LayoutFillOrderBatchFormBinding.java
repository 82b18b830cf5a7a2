/*
 * View binding for the layout layout_fill_order_batch_form: it turns an inflated view tree into
 * one object with typed references to its child views, including two nested bindings. Both inflate
 * overloads end in bind, and bind ends in the private constructor, so every instance comes from a
 * tree in which all required children were found. bind looks the children up in a fixed order and
 * stops at the first one missing. The included views are handed to the bind methods of their own
 * binding classes, which check their own children too.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.express.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so pointing at a
 * different view tree needs a new binding from inflate or bind.
 */
public final class LayoutFillOrderBatchFormBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind requires the
   * layout root to be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPickup;

  @NonNull
  public final TextInputEditText etBatchRemark;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final LinearLayout layoutBPickUp;

  @NonNull
  public final LinearLayout layoutBatchDeliveryFee;

  /**
   * A nested binding rather than a view, built from the child with id layout_batch_payment_method,
   * so that included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutFillOrderPaymentMethodChoiceBinding layoutBatchPaymentMethod;

  @NonNull
  public final LinearLayout layoutBatchRemark;

  /**
   * Also a nested binding, built by ViewOnlineCardBinding.bind from the child with id
   * rl_online_card.
   */
  @NonNull
  public final ViewOnlineCardBinding rlOnlineCard;

  @NonNull
  public final TextInputLayout tilBatchDeliveryFeeLabel;

  @NonNull
  public final TextInputLayout tilBatchRemarkLabel;

  @NonNull
  public final TextInputLayout tilPickUpLable;

  @NonNull
  public final TextInputEditText tvBatchDeliveryFee;

  @NonNull
  public final TextInputEditText tvPickUp;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Reached only from bind after every lookup has succeeded, so it stores the references without
   * checking them again.
   */
  private LayoutFillOrderBatchFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPickup, @NonNull TextInputEditText etBatchRemark,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull LinearLayout layoutBPickUp, @NonNull LinearLayout layoutBatchDeliveryFee,
      @NonNull LayoutFillOrderPaymentMethodChoiceBinding layoutBatchPaymentMethod,
      @NonNull LinearLayout layoutBatchRemark, @NonNull ViewOnlineCardBinding rlOnlineCard,
      @NonNull TextInputLayout tilBatchDeliveryFeeLabel,
      @NonNull TextInputLayout tilBatchRemarkLabel, @NonNull TextInputLayout tilPickUpLable,
      @NonNull TextInputEditText tvBatchDeliveryFee, @NonNull TextInputEditText tvPickUp,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.dividerPickup = dividerPickup;
    this.etBatchRemark = etBatchRemark;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.layoutBPickUp = layoutBPickUp;
    this.layoutBatchDeliveryFee = layoutBatchDeliveryFee;
    this.layoutBatchPaymentMethod = layoutBatchPaymentMethod;
    this.layoutBatchRemark = layoutBatchRemark;
    this.rlOnlineCard = rlOnlineCard;
    this.tilBatchDeliveryFeeLabel = tilBatchDeliveryFeeLabel;
    this.tilBatchRemarkLabel = tilBatchRemarkLabel;
    this.tilPickUpLable = tilPickUpLable;
    this.tvBatchDeliveryFee = tvBatchDeliveryFee;
    this.tvPickUp = tvPickUp;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderBatchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderBatchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and inflate then
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_fill_order_batch_form, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillOrderBatchFormBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found; the statements after this block run only on a break.
    missingId: {
      id = R.id.divider_pickup;
      View dividerPickup = ViewBindings.findChildViewById(rootView, id);
      if (dividerPickup == null) {
        break missingId;
      }

      id = R.id.et_batch_remark;
      // The cast means a view that exists under this id but has another type raises
      // ClassCastException instead of the missing-view error.
      TextInputEditText etBatchRemark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBatchRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.layout_b_pick_up;
      LinearLayout layoutBPickUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBPickUp == null) {
        break missingId;
      }

      id = R.id.layout_batch_delivery_fee;
      LinearLayout layoutBatchDeliveryFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layout_batch_payment_method;
      View layoutBatchPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchPaymentMethod == null) {
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside the included layout throws from
      // that bind, naming its own id, before any later lookup here runs.
      LayoutFillOrderPaymentMethodChoiceBinding binding_layoutBatchPaymentMethod = LayoutFillOrderPaymentMethodChoiceBinding.bind(layoutBatchPaymentMethod);

      id = R.id.layout_batch_remark;
      LinearLayout layoutBatchRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchRemark == null) {
        break missingId;
      }

      id = R.id.rl_online_card;
      View rlOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineCard == null) {
        break missingId;
      }
      ViewOnlineCardBinding binding_rlOnlineCard = ViewOnlineCardBinding.bind(rlOnlineCard);

      id = R.id.til_batch_delivery_fee_label;
      TextInputLayout tilBatchDeliveryFeeLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilBatchDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.til_batch_remark_label;
      TextInputLayout tilBatchRemarkLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilBatchRemarkLabel == null) {
        break missingId;
      }

      id = R.id.til_pick_up_lable;
      TextInputLayout tilPickUpLable = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPickUpLable == null) {
        break missingId;
      }

      id = R.id.tv_batch_delivery_fee;
      TextInputEditText tvBatchDeliveryFee = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextInputEditText tvPickUp = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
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

      // Casting rootView assumes the layout root is a ConstraintLayout.
      return new LayoutFillOrderBatchFormBinding((ConstraintLayout) rootView, dividerPickup,
          etBatchRemark, ivArrow2, ivArrow3, layoutBPickUp, layoutBatchDeliveryFee,
          binding_layoutBatchPaymentMethod, layoutBatchRemark, binding_rlOnlineCard,
          tilBatchDeliveryFeeLabel, tilBatchRemarkLabel, tilPickUpLable, tvBatchDeliveryFee,
          tvPickUp, vDivider1, vDivider2);
    }
    // getResourceName gives the form package:type/entry, so a missing v_divider2, for example,
    // yields a message ending in ":id/v_divider2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
