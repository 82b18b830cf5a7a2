/*
 * Binds the modify-order screen's layout, whose root is a LinearLayout, to typed fields so callers
 * reach each child without doing their own id lookups. Callers either call inflate, which builds
 * the view tree and passes it to bind, or call bind on a tree they already have. bind finds each
 * required child by id, wraps each of the five included layouts in its own binding object, and
 * fills the private constructor. The object holds only final references, so it stays tied to the
 * one view tree it was built from.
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

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityModifyOrderBinding {
  /**
   * Root of the tree, kept private and handed out through getRoot and getRoot_2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContractCheck;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the binding object of an included layout rather than a View, so that layout's children
   * are reached through its own fields.
   */
  @NonNull
  public final CommonErrorBinding layoutError;

  @NonNull
  public final LayoutOperateOrderBottomBinding layoutOperateOrderBottom;

  @NonNull
  public final LayoutModifyOrderContentBinding layoutSingleContent;

  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final LayoutFillOrderAddressBinding layoutTop;

  @NonNull
  public final TextView tvChargingRules;

  @NonNull
  public final TextView tvContract;

  private ActivityModifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContractCheck, @NonNull LinearLayout layoutContent,
      @NonNull CommonErrorBinding layoutError,
      @NonNull LayoutOperateOrderBottomBinding layoutOperateOrderBottom,
      @NonNull LayoutModifyOrderContentBinding layoutSingleContent,
      @NonNull LayoutCommonTitleBinding layoutTitle, @NonNull LayoutFillOrderAddressBinding layoutTop,
      @NonNull TextView tvChargingRules, @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.ivContractCheck = ivContractCheck;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutOperateOrderBottom = layoutOperateOrderBottom;
    this.layoutSingleContent = layoutSingleContent;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.tvChargingRules = tvChargingRules;
    this.tvContract = tvContract;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View for callers that need only a plain
    // View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The checks run in a fixed order and stop at the first missing child, so only that child is
    // reported even if several are absent.
    missingId: {
      id = R.id.iv_contract_check;
      ImageView ivContractCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCheck == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The found view goes straight to the nested binding's bind, and the lookups for the
      // remaining children here start only after that returns.
      CommonErrorBinding binding_layoutError = CommonErrorBinding.bind(layoutError);

      id = R.id.layout_operate_order_bottom;
      View layoutOperateOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateOrderBottom == null) {
        break missingId;
      }
      LayoutOperateOrderBottomBinding binding_layoutOperateOrderBottom = LayoutOperateOrderBottomBinding.bind(layoutOperateOrderBottom);

      id = R.id.layout_single_content;
      View layoutSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleContent == null) {
        break missingId;
      }
      LayoutModifyOrderContentBinding binding_layoutSingleContent = LayoutModifyOrderContentBinding.bind(layoutSingleContent);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutFillOrderAddressBinding binding_layoutTop = LayoutFillOrderAddressBinding.bind(layoutTop);

      id = R.id.tv_charging_rules;
      TextView tvChargingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingRules == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // Every child was found. The cast assumes the view passed in is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityModifyOrderBinding((LinearLayout) rootView, ivContractCheck, layoutContent,
          binding_layoutError, binding_layoutOperateOrderBottom, binding_layoutSingleContent,
          binding_layoutTitle, binding_layoutTop, tvChargingRules, tvContract);
    }
    // id still holds the last id tried. For example, if tv_charging_rules is absent, the first
    // seven lookups pass and id is R.id.tv_charging_rules. getResourceName then gives its full
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
