/*
 * Collects the views of one order-form content layout into typed, final fields, so callers reach
 * each input, label, icon and container without repeated lookups. Construction goes through
 * inflate, which builds the view tree from the layout resource and passes its root to bind, or
 * straight through bind on a root that already exists. bind finds every required child by id in a
 * fixed order and hands two included sections to their own binding types. It then either builds
 * the instance or throws, naming the first absent id. Once built, the object only holds references
 * and keeps no state that changes.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.express.R;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned
 * exactly once and is non-null because bind checks each lookup before construction.
 */
public final class LayoutFillOrderSingleContentBinding {
  /**
   * Private and exposed through getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSingleCodAmount;

  @NonNull
  public final TextInputEditText etSingleRemark;

  @NonNull
  public final ImageView ivSingleAddConsignee;

  @NonNull
  public final ImageView ivSingleArrow1;

  @NonNull
  public final ImageView ivSingleArrow2;

  @NonNull
  public final ImageView ivSingleArrow3;

  @NonNull
  public final ImageView ivSingleCodTips;

  /**
   * Not found as a child: bind casts the root itself, so this field and getRoot refer to the same
   * view object.
   */
  @NonNull
  public final ConstraintLayout layoutFillOrderSingleContent;

  @NonNull
  public final LinearLayout layoutPickUp;

  @NonNull
  public final ConstraintLayout layoutSingleAddMoreConsignee;

  @NonNull
  public final LinearLayout layoutSingleCodAmount;

  @NonNull
  public final ConstraintLayout layoutSingleContent;

  @NonNull
  public final LinearLayout layoutSingleDeliveryFee;

  @NonNull
  public final LinearLayout layoutSingleItemInfo;

  /**
   * Holds a nested binding object, not a view; bind builds it from the child found under
   * layout_single_payment_method, and that section's own views are reached through it.
   */
  @NonNull
  public final LayoutFillOrderPaymentMethodChoiceBinding layoutSinglePaymentMethod;

  @NonNull
  public final LinearLayout layoutSingleRemark;

  /**
   * Also a nested binding rather than a view, built in bind from the child found under
   * rl_online_card.
   */
  @NonNull
  public final ViewOnlineCardBinding rlOnlineCard;

  /**
   * The five divider fields are typed only as View, so bind checks that they are present but casts
   * nothing for them.
   */
  @NonNull
  public final View singleDivider1;

  @NonNull
  public final View singleDivider2;

  @NonNull
  public final View singleDivider3;

  @NonNull
  public final View singleDivider4;

  @NonNull
  public final View singleDivider5;

  @NonNull
  public final TextInputLayout tilSingleCodAmountLabel;

  @NonNull
  public final TextInputLayout tilSingleDeliveryFeeLabel;

  @NonNull
  public final TextInputLayout tilSingleItemInfoLabel;

  @NonNull
  public final TextInputLayout tilSinglePickUpLable;

  @NonNull
  public final TextInputLayout tilSingleRemarkLabel;

  @NonNull
  public final TextView tvSingleAddMoreConsigneeLabel;

  /**
   * Declared as TextInputEditText, so the view under tv_single_delivery_fee must be that class or
   * a subclass for bind's cast to succeed.
   */
  @NonNull
  public final TextInputEditText tvSingleDeliveryFee;

  @NonNull
  public final TextInputEditText tvSingleItemInfo;

  @NonNull
  public final TextInputEditText tvSinglePickUp;

  /**
   * Only assigns references that bind has already checked. Parameters are taken in positional
   * order and several share a type, so if the argument list in bind were reordered it would still
   * compile but wire views to the wrong fields.
   */
  private LayoutFillOrderSingleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSingleCodAmount, @NonNull TextInputEditText etSingleRemark,
      @NonNull ImageView ivSingleAddConsignee, @NonNull ImageView ivSingleArrow1,
      @NonNull ImageView ivSingleArrow2, @NonNull ImageView ivSingleArrow3,
      @NonNull ImageView ivSingleCodTips, @NonNull ConstraintLayout layoutFillOrderSingleContent,
      @NonNull LinearLayout layoutPickUp,
      @NonNull ConstraintLayout layoutSingleAddMoreConsignee,
      @NonNull LinearLayout layoutSingleCodAmount, @NonNull ConstraintLayout layoutSingleContent,
      @NonNull LinearLayout layoutSingleDeliveryFee, @NonNull LinearLayout layoutSingleItemInfo,
      @NonNull LayoutFillOrderPaymentMethodChoiceBinding layoutSinglePaymentMethod,
      @NonNull LinearLayout layoutSingleRemark, @NonNull ViewOnlineCardBinding rlOnlineCard,
      @NonNull View singleDivider1, @NonNull View singleDivider2, @NonNull View singleDivider3,
      @NonNull View singleDivider4, @NonNull View singleDivider5,
      @NonNull TextInputLayout tilSingleCodAmountLabel,
      @NonNull TextInputLayout tilSingleDeliveryFeeLabel,
      @NonNull TextInputLayout tilSingleItemInfoLabel,
      @NonNull TextInputLayout tilSinglePickUpLable,
      @NonNull TextInputLayout tilSingleRemarkLabel,
      @NonNull TextView tvSingleAddMoreConsigneeLabel,
      @NonNull TextInputEditText tvSingleDeliveryFee, @NonNull TextInputEditText tvSingleItemInfo,
      @NonNull TextInputEditText tvSinglePickUp) {
    this.rootView = rootView;
    this.etSingleCodAmount = etSingleCodAmount;
    this.etSingleRemark = etSingleRemark;
    this.ivSingleAddConsignee = ivSingleAddConsignee;
    this.ivSingleArrow1 = ivSingleArrow1;
    this.ivSingleArrow2 = ivSingleArrow2;
    this.ivSingleArrow3 = ivSingleArrow3;
    this.ivSingleCodTips = ivSingleCodTips;
    this.layoutFillOrderSingleContent = layoutFillOrderSingleContent;
    this.layoutPickUp = layoutPickUp;
    this.layoutSingleAddMoreConsignee = layoutSingleAddMoreConsignee;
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
    this.tilSingleCodAmountLabel = tilSingleCodAmountLabel;
    this.tilSingleDeliveryFeeLabel = tilSingleDeliveryFeeLabel;
    this.tilSingleItemInfoLabel = tilSingleItemInfoLabel;
    this.tilSinglePickUpLable = tilSinglePickUpLable;
    this.tilSingleRemarkLabel = tilSingleRemarkLabel;
    this.tvSingleAddMoreConsigneeLabel = tvSingleAddMoreConsigneeLabel;
    this.tvSingleDeliveryFee = tvSingleDeliveryFee;
    this.tvSingleItemInfo = tvSingleItemInfo;
    this.tvSinglePickUp = tvSinglePickUp;
  }

  /**
   * Returns the outermost view of the layout, the one to place in a window or parent, not any of
   * the looked-up children.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into
    // LayoutParams, so code that adds this root to a container later must supply suitable params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams of the parent's type for
    // the root. attachToRoot stays false, so inflate returns the inflated root itself rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_fill_order_single_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected ids, not only one built by inflate. rootView
   * must itself be a ConstraintLayout, or the root casts further down throw ClassCastException.
   */
  @NonNull
  public static LayoutFillOrderSingleContentBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. If an assignment were moved after its lookup, the error would name the previous
    // view's id instead.
    missingId: {
      id = R.id.et_single_cod_amount;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id. The cast that follows throws ClassCastException if a view with that id
      // exists but is of another class.
      TextInputEditText etSingleCodAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSingleCodAmount == null) {
        break missingId;
      }

      id = R.id.et_single_remark;
      TextInputEditText etSingleRemark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSingleRemark == null) {
        break missingId;
      }

      id = R.id.iv_single_add_consignee;
      ImageView ivSingleAddConsignee = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleAddConsignee == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow1;
      ImageView ivSingleArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow2;
      ImageView ivSingleArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow3;
      ImageView ivSingleArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_single_cod_tips;
      ImageView ivSingleCodTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleCodTips == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup and no null check, since it is the argument
      // itself; a root that is not a ConstraintLayout fails here only after the seven earlier
      // lookups succeeded.
      ConstraintLayout layoutFillOrderSingleContent = (ConstraintLayout) rootView;

      id = R.id.layout_pick_up;
      LinearLayout layoutPickUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUp == null) {
        break missingId;
      }

      id = R.id.layout_single_add_more_consignee;
      ConstraintLayout layoutSingleAddMoreConsignee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleAddMoreConsignee == null) {
        break missingId;
      }

      id = R.id.layout_single_cod_amount;
      LinearLayout layoutSingleCodAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleCodAmount == null) {
        break missingId;
      }

      id = R.id.layout_single_content;
      ConstraintLayout layoutSingleContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleContent == null) {
        break missingId;
      }

      id = R.id.layout_single_delivery_fee;
      LinearLayout layoutSingleDeliveryFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layout_single_item_info;
      LinearLayout layoutSingleItemInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleItemInfo == null) {
        break missingId;
      }

      id = R.id.layout_single_payment_method;
      // Found as a plain View because it is the root of an included section; its typed wrapper is
      // made on the line after the null check.
      View layoutSinglePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePaymentMethod == null) {
        break missingId;
      }
      // The found view is passed to that binding's bind as its own root; the wrapper, not the raw
      // view, goes to the constructor.
      LayoutFillOrderPaymentMethodChoiceBinding binding_layoutSinglePaymentMethod = LayoutFillOrderPaymentMethodChoiceBinding.bind(layoutSinglePaymentMethod);

      id = R.id.layout_single_remark;
      LinearLayout layoutSingleRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleRemark == null) {
        break missingId;
      }

      id = R.id.rl_online_card;
      // Same two steps as the payment-method section: first the included root is found and
      // null-checked, then it is wrapped in its binding.
      View rlOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineCard == null) {
        break missingId;
      }
      ViewOnlineCardBinding binding_rlOnlineCard = ViewOnlineCardBinding.bind(rlOnlineCard);

      id = R.id.single_divider1;
      // Dividers only need to be present, so the lookup result is kept as a View with no cast.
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

      id = R.id.til_single_cod_amount_label;
      TextInputLayout tilSingleCodAmountLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSingleCodAmountLabel == null) {
        break missingId;
      }

      id = R.id.til_single_delivery_fee_label;
      TextInputLayout tilSingleDeliveryFeeLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSingleDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.til_single_item_info_label;
      TextInputLayout tilSingleItemInfoLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSingleItemInfoLabel == null) {
        break missingId;
      }

      // The id name used here must match the layout resource exactly, spelling included, or the
      // lookup returns null and bind throws.
      id = R.id.til_single_pick_up_lable;
      TextInputLayout tilSinglePickUpLable = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSinglePickUpLable == null) {
        break missingId;
      }

      id = R.id.til_single_remark_label;
      TextInputLayout tilSingleRemarkLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSingleRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_single_add_more_consignee_label;
      TextView tvSingleAddMoreConsigneeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleAddMoreConsigneeLabel == null) {
        break missingId;
      }

      id = R.id.tv_single_delivery_fee;
      TextInputEditText tvSingleDeliveryFee = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_single_item_info;
      TextInputEditText tvSingleItemInfo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_single_pick_up;
      TextInputEditText tvSinglePickUp = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePickUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed first, and the
      // two included sections are passed as their binding objects rather than as views.
      return new LayoutFillOrderSingleContentBinding((ConstraintLayout) rootView, etSingleCodAmount,
          etSingleRemark, ivSingleAddConsignee, ivSingleArrow1, ivSingleArrow2, ivSingleArrow3,
          ivSingleCodTips, layoutFillOrderSingleContent, layoutPickUp,
          layoutSingleAddMoreConsignee, layoutSingleCodAmount, layoutSingleContent,
          layoutSingleDeliveryFee, layoutSingleItemInfo, binding_layoutSinglePaymentMethod,
          layoutSingleRemark, binding_rlOnlineCard, singleDivider1, singleDivider2, singleDivider3,
          singleDivider4, singleDivider5, tilSingleCodAmountLabel, tilSingleDeliveryFeeLabel,
          tilSingleItemInfoLabel, tilSinglePickUpLable, tilSingleRemarkLabel,
          tvSingleAddMoreConsigneeLabel, tvSingleDeliveryFee, tvSingleItemInfo, tvSinglePickUp);
    }
    // getResourceName gives the full name with package, type and entry. For example, when
    // et_single_remark is absent, id still holds that id and the message ends in
    // id/et_single_remark. bind throws instead of returning null, so callers never get a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
