/*
 * Binds layout_fill_order_batch_content, a ConstraintLayout combining an included batch form with
 * a consignee list area: a RecyclerView, an add-more row with icon and label, a hint text and a
 * LinearLayout container. bind resolves children by id in a fixed order and, for the included
 * form, delegates to LayoutFillOrderBatchFormBinding.bind, storing the resulting nested binding
 * instead of a raw view. The first id not found ends binding with a NullPointerException naming
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class LayoutFillOrderBatchContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreAddConsignee;

  @NonNull
  public final ConstraintLayout layoutAddMoreConsignee;

  /**
   * Holds a nested binding for the included form, not a View; the form's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutFillOrderBatchFormBinding layoutBatchForm;

  /**
   * Same object as rootView: bind assigns the root here without any id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutFillOrderBatchContent;

  @NonNull
  public final LinearLayout layoutMoreConsigneeList;

  @NonNull
  public final RecyclerView rvConsignee;

  @NonNull
  public final TextView tvMoreAddMoreConsigneeLabel;

  @NonNull
  public final TextView tvMoreConsigneeHint;

  private LayoutFillOrderBatchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreAddConsignee, @NonNull ConstraintLayout layoutAddMoreConsignee,
      @NonNull LayoutFillOrderBatchFormBinding layoutBatchForm,
      @NonNull ConstraintLayout layoutFillOrderBatchContent,
      @NonNull LinearLayout layoutMoreConsigneeList, @NonNull RecyclerView rvConsignee,
      @NonNull TextView tvMoreAddMoreConsigneeLabel, @NonNull TextView tvMoreConsigneeHint) {
    this.rootView = rootView;
    this.ivMoreAddConsignee = ivMoreAddConsignee;
    this.layoutAddMoreConsignee = layoutAddMoreConsignee;
    this.layoutBatchForm = layoutBatchForm;
    this.layoutFillOrderBatchContent = layoutFillOrderBatchContent;
    this.layoutMoreConsigneeList = layoutMoreConsigneeList;
    this.rvConsignee = rvConsignee;
    this.tvMoreAddMoreConsigneeLabel = tvMoreAddMoreConsigneeLabel;
    this.tvMoreConsigneeHint = tvMoreConsigneeHint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderBatchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderBatchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_fill_order_batch_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillOrderBatchContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_more_add_consignee;
      ImageView ivMoreAddConsignee = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAddConsignee == null) {
        break missingId;
      }

      id = R.id.layout_add_more_consignee;
      ConstraintLayout layoutAddMoreConsignee = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMoreConsignee == null) {
        break missingId;
      }

      // The included form is first found as a plain View, so a missing include takes the same
      // missing-id path as any other child.
      id = R.id.layout_batch_form;
      View layoutBatchForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchForm == null) {
        break missingId;
      }
      // The form's own binding runs at this point, before the remaining ids here are checked, so
      // any error it raises surfaces ahead of a missing id further down.
      LayoutFillOrderBatchFormBinding binding_layoutBatchForm = LayoutFillOrderBatchFormBinding.bind(layoutBatchForm);

      // No lookup is needed for the root itself; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here before the later lookups
      // run.
      ConstraintLayout layoutFillOrderBatchContent = (ConstraintLayout) rootView;

      id = R.id.layout_more_consignee_list;
      LinearLayout layoutMoreConsigneeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreConsigneeList == null) {
        break missingId;
      }

      id = R.id.rv_consignee;
      RecyclerView rvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (rvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_more_add_more_consignee_label;
      TextView tvMoreAddMoreConsigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAddMoreConsigneeLabel == null) {
        break missingId;
      }

      id = R.id.tv_more_consignee_hint;
      TextView tvMoreConsigneeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreConsigneeHint == null) {
        break missingId;
      }

      // rootView ends up in two fields: cast again here for the root, and already held as
      // layoutFillOrderBatchContent.
      return new LayoutFillOrderBatchContentBinding((ConstraintLayout) rootView,
          ivMoreAddConsignee, layoutAddMoreConsignee, binding_layoutBatchForm,
          layoutFillOrderBatchContent, layoutMoreConsigneeList, rvConsignee,
          tvMoreAddMoreConsigneeLabel, tvMoreConsigneeHint);
    }
    // Example: with rv_consignee absent but all earlier views present, id holds R.id.rv_consignee
    // and the message names that id, whatever the state of the two TextViews after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
