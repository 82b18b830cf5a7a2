/*
 * Gives typed access to the R.layout.payment_method_bottom_sheet tree: a divider, an ImageView, a
 * RecyclerView, a TextView and a LoadingLayout from the ezy.ui.layout library. inflate inflates
 * the layout and calls bind. bind looks up those five children by id, in that order, before
 * calling the private constructor. If any child is missing, bind throws NullPointerException with
 * that child's resource name. The root is cast to RelativeLayout only once every lookup has
 * passed.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

import ezy.ui.layout.LoadingLayout;

public final class PaymentMethodBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as ezy.ui.layout.LoadingLayout, so the view with id v_status must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ezy.ui.layout.LoadingLayout vStatus;

  private PaymentMethodBottomSheetBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.widget.ImageView ivClose,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list,
      @androidx.annotation.NonNull android.widget.TextView tvTitle,
      @androidx.annotation.NonNull ezy.ui.layout.LoadingLayout vStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.list = list;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PaymentMethodBottomSheetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the sheet's root are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PaymentMethodBottomSheetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the sheet's own root as the view bind receives, while a non-null parent still
    // shapes its layout parameters. attachToParent true then needs that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PaymentMethodBottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which makes every NonNull field
      // non-null.
      return new PaymentMethodBottomSheetBinding((RelativeLayout) rootView, divider, ivClose, list,
          tvTitle, vStatus);
    }
    // For example, if only v_status is missing, id still holds R.id.v_status and the message ends
    // with id/v_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
