/*
 * Binds R.layout.item_pending_print_label, rooted in a LinearLayout, to thirteen typed view
 * fields. These are texts for consignee and consignor city and contact, date, status, from, to and
 * waybill number, images for check, from and to, and a copy layout. inflate creates the tree and
 * hands the root to bind. bind resolves the thirteen ids one after another and returns an instance
 * only when every lookup succeeds. The first failure ends the search with a NullPointerException
 * carrying the failing id's resource name.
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

import com.cyvidex.express.R;

public final class ItemPendingPrintLabelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consigneeCity;

  @NonNull
  public final TextView consigneeContact;

  @NonNull
  public final TextView consignorCity;

  @NonNull
  public final TextView consignorContact;

  @NonNull
  public final TextView createDate;

  /**
   * ivCheck is the one view this layout binds that ItemPrintedLabelBinding does not; otherwise the
   * two classes look up the same ids.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final TextView orderStatusDesc;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView waybillNo;

  /**
   * Arguments are positional and several share the TextView type, so their order must stay in step
   * with the call in bind or views would be bound to the wrong fields without any error.
   */
  private ItemPendingPrintLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consigneeCity, @NonNull TextView consigneeContact,
      @NonNull TextView consignorCity, @NonNull TextView consignorContact,
      @NonNull TextView createDate, @NonNull ImageView ivCheck, @NonNull ImageView ivFrom,
      @NonNull ImageView ivTo, @NonNull LinearLayout layoutCopy, @NonNull TextView orderStatusDesc,
      @NonNull TextView tvFrom, @NonNull TextView tvTo, @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.consigneeCity = consigneeCity;
    this.consigneeContact = consigneeContact;
    this.consignorCity = consignorCity;
    this.consignorContact = consignorContact;
    this.createDate = createDate;
    this.ivCheck = ivCheck;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.layoutCopy = layoutCopy;
    this.orderStatusDesc = orderStatusDesc;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.waybillNo = waybillNo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent shapes only the root's layout parameters. When
    // attachToParent is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pending_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingPrintLabelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups follow a fixed order starting here. For example, if consigneeCity resolves but
      // consigneeContact does not, id already equals R.id.consigneeContact when the break leaves
      // the block, and that name is reported.
      id = R.id.consigneeCity;
      TextView consigneeCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consigneeCity == null) {
        break missingId;
      }

      id = R.id.consigneeContact;
      TextView consigneeContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consigneeContact == null) {
        break missingId;
      }

      id = R.id.consignorCity;
      TextView consignorCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consignorCity == null) {
        break missingId;
      }

      id = R.id.consignorContact;
      TextView consignorContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consignorContact == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case names; each R.id reference must match the layout's id
      // exactly as written there.
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      // The view found for layout_copy is cast to LinearLayout; a view of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout layoutCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.orderStatusDesc;
      TextView orderStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.waybillNo;
      TextView waybillNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemPendingPrintLabelBinding((LinearLayout) rootView, consigneeCity,
          consigneeContact, consignorCity, consignorContact, createDate, ivCheck, ivFrom, ivTo,
          layoutCopy, orderStatusDesc, tvFrom, tvTo, waybillNo);
    }
    // Only the first missing id is named, so several absent views are reported one per failed
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
