/*
 * Wraps an inflated order-content view tree in one object whose final fields give typed access to
 * its named children, so callers avoid repeated id lookups. A caller either uses inflate, which
 * inflates R.layout.layout_modify_order_content and passes the result to bind, or calls bind on a
 * view it already has. bind resolves every child by id in a fixed order and wraps two of them in
 * their own binding objects. Only after all of that does it call the private constructor, so an
 * instance exists only when every lookup succeeded. The first missing child aborts binding with a
 * NullPointerException naming that id.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.express.R;

/**
 * Instances only hold references: the constructor assigns each view it receives directly. Changing
 * a view through a field therefore changes the same view in the tree the caller shows.
 */
public final class LayoutModifyOrderContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it, and it is the same
   * object as layoutFillOrderSingleContent.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etSingleCodAmount;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etSingleRemark;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSingleArrow1;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSingleArrow2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSingleCodTips;

  /**
   * Not looked up by id. bind stores the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFillOrderSingleContent;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutPickUp;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSingleCodAmount;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSingleContent;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSingleDeliveryFee;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSingleItemInfo;

  /**
   * Holds a nested binding built from the child with id layout_single_payment_method, not the raw
   * child view. The views inside that part of the layout are reached through this object.
   */
  @androidx.annotation.NonNull
  public final LayoutFillOrderPaymentMethodChoiceBinding layoutSinglePaymentMethod;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSingleRemark;

  /**
   * Also a nested binding, built by passing the child with id rl_online_card to
   * ViewOnlineCardBinding.bind.
   */
  @androidx.annotation.NonNull
  public final ViewOnlineCardBinding rlOnlineCard;

  /**
   * The five dividers are typed as plain View, so only View methods are available on them without
   * a cast, and any view class carrying the matching id is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View singleDivider1;

  @androidx.annotation.NonNull
  public final android.view.View singleDivider2;

  @androidx.annotation.NonNull
  public final android.view.View singleDivider3;

  @androidx.annotation.NonNull
  public final android.view.View singleDivider4;

  @androidx.annotation.NonNull
  public final android.view.View singleDivider5;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilModifyPickUpLable;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSingleCodAmountLabel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSingleDeliveryFeeLabel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSingleItemInfoLabel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSingleRemarkLabel;

  /**
   * Although prefixed tv, this field and the two after it are TextInputEditText, the same type as
   * the et fields above.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvModifyPickUp;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSingleDeliveryFee;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSingleItemInfo;

  /**
   * Private, so bind is the only way to create an instance. bind passes only lookups that came
   * back non-null, which keeps every NonNull field non-null.
   */
  private LayoutModifyOrderContentBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etSingleCodAmount,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etSingleRemark,
      @androidx.annotation.NonNull android.widget.ImageView ivSingleArrow1,
      @androidx.annotation.NonNull android.widget.ImageView ivSingleArrow2,
      @androidx.annotation.NonNull android.widget.ImageView ivSingleCodTips,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFillOrderSingleContent,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutPickUp,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSingleCodAmount,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSingleContent,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSingleDeliveryFee,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSingleItemInfo,
      @androidx.annotation.NonNull LayoutFillOrderPaymentMethodChoiceBinding layoutSinglePaymentMethod,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSingleRemark,
      @androidx.annotation.NonNull ViewOnlineCardBinding rlOnlineCard,
      @androidx.annotation.NonNull android.view.View singleDivider1,
      @androidx.annotation.NonNull android.view.View singleDivider2,
      @androidx.annotation.NonNull android.view.View singleDivider3,
      @androidx.annotation.NonNull android.view.View singleDivider4,
      @androidx.annotation.NonNull android.view.View singleDivider5,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilModifyPickUpLable,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSingleCodAmountLabel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSingleDeliveryFeeLabel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSingleItemInfoLabel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSingleRemarkLabel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvModifyPickUp,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSingleDeliveryFee,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSingleItemInfo) {
    this.rootView = rootView;
    this.etSingleCodAmount = etSingleCodAmount;
    this.etSingleRemark = etSingleRemark;
    this.ivSingleArrow1 = ivSingleArrow1;
    this.ivSingleArrow2 = ivSingleArrow2;
    this.ivSingleCodTips = ivSingleCodTips;
    this.layoutFillOrderSingleContent = layoutFillOrderSingleContent;
    this.layoutPickUp = layoutPickUp;
    this.layoutSingleCodAmount = layoutSingleCodAmount;
    this.layoutSingleContent = layoutSingleContent;
    this.layoutSingleDeliveryFee = layoutSingleDeliveryFee;
    this.layoutSingleItemInfo = layoutSingleItemInfo;
    this.layoutSinglePaymentMethod = layoutSinglePaymentMethod;
    this.layoutSingleRemark = layoutSingleRemark;
    this.rlOnlineCard = rlOnlineCard;
    this.singleDivider1 = singleDivider1;
    this.singleDivider2 = singleDivider2;
    this.singleDivider3 = singleDivider3;
    this.singleDivider4 = singleDivider4;
    this.singleDivider5 = singleDivider5;
    this.tilModifyPickUpLable = tilModifyPickUpLable;
    this.tilSingleCodAmountLabel = tilSingleCodAmountLabel;
    this.tilSingleDeliveryFeeLabel = tilSingleDeliveryFeeLabel;
    this.tilSingleItemInfoLabel = tilSingleItemInfoLabel;
    this.tilSingleRemarkLabel = tilSingleRemarkLabel;
    this.tvModifyPickUp = tvModifyPickUp;
    this.tvSingleDeliveryFee = tvSingleDeliveryFee;
    this.tvSingleItemInfo = tvSingleItemInfo;
  }

  /**
   * Returns the root passed to bind. Via inflate, this is the freshly inflated layout, attached to
   * parent only when attachToParent was true.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout parameters declared on the layout's root are then not resolved
   * against any container, and the view is left unattached. Use the three-argument form when the
   * container is known.
   */
  @androidx.annotation.NonNull
  public static LayoutModifyOrderContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutModifyOrderContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects. A
    // non-null parent still lets LayoutInflater build layout parameters for it. With true, inflate
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_modify_order_content, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById infers its return type from the variable it is assigned to. A child whose id
   * matches but whose class differs therefore fails with ClassCastException at that assignment,
   * not with the NullPointerException below. The lookup order decides which id is reported when
   * several are missing.
   */
  @androidx.annotation.NonNull
  public static LayoutModifyOrderContentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.et_single_cod_amount;
      TextInputEditText etSingleCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSingleCodAmount == null) {
        break missingId;
      }

      id = R.id.et_single_remark;
      TextInputEditText etSingleRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSingleRemark == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow1;
      ImageView ivSingleArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow2;
      ImageView ivSingleArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_single_cod_tips;
      ImageView ivSingleCodTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleCodTips == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // which happens only after the first five lookups have passed.
      ConstraintLayout layoutFillOrderSingleContent = (ConstraintLayout) rootView;

      id = R.id.layout_pick_up;
      LinearLayout layoutPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUp == null) {
        break missingId;
      }

      id = R.id.layout_single_cod_amount;
      LinearLayout layoutSingleCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleCodAmount == null) {
        break missingId;
      }

      // Unlike layoutFillOrderSingleContent, this ConstraintLayout is found by id under the root
      // rather than taken from the root.
      id = R.id.layout_single_content;
      ConstraintLayout layoutSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleContent == null) {
        break missingId;
      }

      id = R.id.layout_single_delivery_fee;
      LinearLayout layoutSingleDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layout_single_item_info;
      LinearLayout layoutSingleItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleItemInfo == null) {
        break missingId;
      }

      id = R.id.layout_single_payment_method;
      View layoutSinglePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePaymentMethod == null) {
        break missingId;
      }
      // The child is wrapped right after its null check and before the later lookups. That nested
      // bind therefore runs even if a later child such as rl_online_card turns out to be missing.
      LayoutFillOrderPaymentMethodChoiceBinding binding_layoutSinglePaymentMethod = LayoutFillOrderPaymentMethodChoiceBinding.bind(layoutSinglePaymentMethod);

      id = R.id.layout_single_remark;
      LinearLayout layoutSingleRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleRemark == null) {
        break missingId;
      }

      id = R.id.rl_online_card;
      View rlOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineCard == null) {
        break missingId;
      }
      // Same pattern: the found view is replaced by its binding object, and only that wrapper is
      // passed to the constructor.
      ViewOnlineCardBinding binding_rlOnlineCard = ViewOnlineCardBinding.bind(rlOnlineCard);

      id = R.id.single_divider1;
      View singleDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (singleDivider1 == null) {
        break missingId;
      }

      id = R.id.single_divider2;
      View singleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (singleDivider2 == null) {
        break missingId;
      }

      id = R.id.single_divider3;
      View singleDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (singleDivider3 == null) {
        break missingId;
      }

      id = R.id.single_divider4;
      View singleDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (singleDivider4 == null) {
        break missingId;
      }

      id = R.id.single_divider5;
      View singleDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (singleDivider5 == null) {
        break missingId;
      }

      id = R.id.til_modify_pick_up_lable;
      TextInputLayout tilModifyPickUpLable = ViewBindings.findChildViewById(rootView, id);
      if (tilModifyPickUpLable == null) {
        break missingId;
      }

      id = R.id.til_single_cod_amount_label;
      TextInputLayout tilSingleCodAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilSingleCodAmountLabel == null) {
        break missingId;
      }

      id = R.id.til_single_delivery_fee_label;
      TextInputLayout tilSingleDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilSingleDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.til_single_item_info_label;
      TextInputLayout tilSingleItemInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilSingleItemInfoLabel == null) {
        break missingId;
      }

      id = R.id.til_single_remark_label;
      TextInputLayout tilSingleRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilSingleRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_modify_pick_up;
      TextInputEditText tvModifyPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPickUp == null) {
        break missingId;
      }

      id = R.id.tv_single_delivery_fee;
      TextInputEditText tvSingleDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_single_item_info;
      TextInputEditText tvSingleItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItemInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again here, giving the
      // same object already held in layoutFillOrderSingleContent.
      return new LayoutModifyOrderContentBinding((ConstraintLayout) rootView, etSingleCodAmount,
          etSingleRemark, ivSingleArrow1, ivSingleArrow2, ivSingleCodTips,
          layoutFillOrderSingleContent, layoutPickUp, layoutSingleCodAmount, layoutSingleContent,
          layoutSingleDeliveryFee, layoutSingleItemInfo, binding_layoutSinglePaymentMethod,
          layoutSingleRemark, binding_rlOnlineCard, singleDivider1, singleDivider2, singleDivider3,
          singleDivider4, singleDivider5, tilModifyPickUpLable, tilSingleCodAmountLabel,
          tilSingleDeliveryFeeLabel, tilSingleItemInfoLabel, tilSingleRemarkLabel, tvModifyPickUp,
          tvSingleDeliveryFee, tvSingleItemInfo);
    }
    // Turns the numeric id into its resource name of the form package:id/entry. For example, if
    // only the last lookup failed, the name ends in id/tv_single_item_info, so the message names
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
