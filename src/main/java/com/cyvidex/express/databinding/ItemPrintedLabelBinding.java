/*
 * Binds R.layout.item_printed_label, rooted in a LinearLayout, to twelve typed view fields. These
 * are consignee and consignor city and contact, date, status, from, to, waybill number, from and
 * to images, and a copy layout. inflate builds the view tree and passes its root to bind. bind
 * resolves the twelve ids in a fixed order and builds the instance once all are present. The first
 * id that does not resolve is reported by name in a NullPointerException.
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

public final class ItemPrintedLabelBinding {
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
   * Unlike ItemPendingPrintLabelBinding, no check image is bound here; the remaining fields mirror
   * that class one for one.
   */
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
   * The constructor takes twelve views plus the root positionally. Because most share the TextView
   * type, the argument order in bind must match this parameter order or fields get the wrong views
   * silently.
   */
  private ItemPrintedLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consigneeCity, @NonNull TextView consigneeContact,
      @NonNull TextView consignorCity, @NonNull TextView consignorContact,
      @NonNull TextView createDate, @NonNull ImageView ivFrom, @NonNull ImageView ivTo,
      @NonNull LinearLayout layoutCopy, @NonNull TextView orderStatusDesc,
      @NonNull TextView tvFrom, @NonNull TextView tvTo, @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.consigneeCity = consigneeCity;
    this.consigneeContact = consigneeContact;
    this.consignorCity = consignorCity;
    this.consignorContact = consignorContact;
    this.createDate = createDate;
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
  public static ItemPrintedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only determines the root's layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_printed_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintedLabelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, if the first five ids resolve and
      // iv_from does not, id is R.id.iv_from at the break and that name appears in the message.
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
      // The view under layout_copy must be a LinearLayout; a different type throws
      // ClassCastException at this cast.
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

      // Runs only after every lookup succeeded. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPrintedLabelBinding((LinearLayout) rootView, consigneeCity, consigneeContact,
          consignorCity, consignorContact, createDate, ivFrom, ivTo, layoutCopy, orderStatusDesc,
          tvFrom, tvTo, waybillNo);
    }
    // The resource name, not the int value, goes into the message so the missing view can be
    // identified; only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
