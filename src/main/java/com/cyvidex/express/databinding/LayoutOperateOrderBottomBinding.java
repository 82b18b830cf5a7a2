/*
 * Gives typed access to the children of the R.layout.layout_operate_order_bottom tree. inflate
 * inflates that layout and hands the view to bind, or a caller can run bind on an existing view.
 * bind finds two MaterialButtons, a divider, an ImageView, a LinearLayout and two TextViews by id,
 * in that order, and builds the object only after all are found. A missing child raises
 * NullPointerException naming its id, and the root must be a LinearLayout.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;

public final class LayoutOperateOrderBottomBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btn;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnReCal;

  /**
   * Declared as plain View, so any view class with the divider id is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Not found by id. bind stores the root LinearLayout here, so this is the same object getRoot
   * returns.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutOperateOrderBottom;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llFees;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCharge;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvChargeLabel;

  private LayoutOperateOrderBottomBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btn,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnReCal,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.widget.ImageView ivArrow,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutOperateOrderBottom,
      @androidx.annotation.NonNull android.widget.LinearLayout llFees,
      @androidx.annotation.NonNull android.widget.TextView tvCharge,
      @androidx.annotation.NonNull android.widget.TextView tvChargeLabel) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnReCal = btnReCal;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.layoutOperateOrderBottom = layoutOperateOrderBottom;
    this.llFees = llFees;
    this.tvCharge = tvCharge;
    this.tvChargeLabel = tvChargeLabel;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutOperateOrderBottomBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutOperateOrderBottomBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so the returned view is the layout root that bind expects, while a
    // non-null parent still supplies layout parameters. Attaching is done with addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_operate_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutOperateOrderBottomBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_re_cal;
      MaterialButton btnReCal = ViewBindings.findChildViewById(rootView, id);
      if (btnReCal == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the first four lookups have
      // passed, rather than the NullPointerException used for missing children.
      LinearLayout layoutOperateOrderBottom = (LinearLayout) rootView;

      id = R.id.ll_fees;
      LinearLayout llFees = ViewBindings.findChildViewById(rootView, id);
      if (llFees == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_label;
      TextView tvChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLabel == null) {
        break missingId;
      }

      return new LayoutOperateOrderBottomBinding((LinearLayout) rootView, btn, btnReCal, divider,
          ivArrow, layoutOperateOrderBottom, llFees, tvCharge, tvChargeLabel);
    }
    // id still holds the failed lookup's id. For example, if only the ll_fees row is absent, the
    // message ends with its resource name, and tv_charge is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
