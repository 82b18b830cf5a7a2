/*
 * Connects the activity_fill_order layout to typed fields: an ImageView, a LinearLayout, a
 * NestedScrollView, three TextViews and five included sections, each exposed as its own nested
 * binding. inflate builds the tree and passes its root to bind. bind finds views in field order
 * and turns each include into its binding right after its null check. It then returns the filled
 * binding or throws naming the first id not found.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class ActivityFillOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivContractCheck;

  /**
   * Each Layout...Binding field wraps an included layout whose root is the view found under the
   * matching id, for example layout_batch_content.
   */
  public final LayoutFillOrderBatchContentBinding layoutBatchContent;

  public final LinearLayout layoutContent;

  public final LayoutOperateOrderBottomBinding layoutOperateOrderBottom;

  public final LayoutFillOrderSingleContentBinding layoutSingleContent;

  public final LayoutFillOrderTitleBinding layoutTitle;

  public final LayoutFillOrderAddressBinding layoutTop;

  /**
   * Found as a NestedScrollView by id; this class sets no scroll behaviour on it.
   */
  public final NestedScrollView nestedScrollView;

  public final TextView tvChargingRules;

  public final TextView tvContract;

  public final TextView tvTips;

  private ActivityFillOrderBinding(LinearLayout rootView,
      ImageView ivContractCheck,
      LayoutFillOrderBatchContentBinding layoutBatchContent,
      LinearLayout layoutContent,
      LayoutOperateOrderBottomBinding layoutOperateOrderBottom,
      LayoutFillOrderSingleContentBinding layoutSingleContent,
      LayoutFillOrderTitleBinding layoutTitle,
      LayoutFillOrderAddressBinding layoutTop, NestedScrollView nestedScrollView,
      TextView tvChargingRules, TextView tvContract, TextView tvTips) {
    this.rootView = rootView;
    this.ivContractCheck = ivContractCheck;
    this.layoutBatchContent = layoutBatchContent;
    this.layoutContent = layoutContent;
    this.layoutOperateOrderBottom = layoutOperateOrderBottom;
    this.layoutSingleContent = layoutSingleContent;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.tvChargingRules = tvChargingRules;
    this.tvContract = tvContract;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFillOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFillOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params
    // on it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_fill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups, from iv_contract_check to tv_tips. Five of them are includes bound
   * through their own classes, whose own lookups can throw before later ids here are checked.
   */
  public static ActivityFillOrderBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_contract_check;
      ImageView ivContractCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCheck == null) {
        break missingId;
      }

      id = R.id.layout_batch_content;
      // Kept as a plain View and handed to LayoutFillOrderBatchContentBinding.bind, which resolves
      // the include's children.
      View layoutBatchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchContent == null) {
        break missingId;
      }
      LayoutFillOrderBatchContentBinding binding_layoutBatchContent = LayoutFillOrderBatchContentBinding.bind(layoutBatchContent);

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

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
      LayoutFillOrderSingleContentBinding binding_layoutSingleContent = LayoutFillOrderSingleContentBinding.bind(layoutSingleContent);

      // The same id name is bound as LayoutCommonTitleBinding in ActivityEditItemInfoBinding. Here
      // it is bound as LayoutFillOrderTitleBinding, so the two screens include different title
      // layouts under this id.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutFillOrderTitleBinding binding_layoutTitle = LayoutFillOrderTitleBinding.bind(layoutTitle);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutFillOrderAddressBinding binding_layoutTop = LayoutFillOrderAddressBinding.bind(layoutTop);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Every nested
      // binding passed here was built from a view already checked non-null.
      return new ActivityFillOrderBinding((LinearLayout) rootView, ivContractCheck,
          binding_layoutBatchContent, layoutContent, binding_layoutOperateOrderBottom,
          binding_layoutSingleContent, binding_layoutTitle, binding_layoutTop, nestedScrollView,
          tvChargingRules, tvContract, tvTips);
    }
    // If, say, layout_top is the first missing view, id still holds R.id.layout_top. The nested
    // bindings already built above are dropped when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
