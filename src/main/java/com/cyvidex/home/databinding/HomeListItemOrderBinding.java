/*
 * Binds an order list row: a ConstraintLayout holding a middle guideline, sender and receiver text
 * views with city and people lines, an order number, a status, a from-to image and a waybill
 * label. inflate creates the row from home_list_item_order and passes it to bind. bind resolves
 * all eleven children in declaration order before constructing the holder, so a constructed
 * instance has no null fields.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.home.R;

public final class HomeListItemOrderBinding {
  private final ConstraintLayout rootView;

  /**
   * The guideline is bound like the visible views and is just as required, so removing it from the
   * layout makes bind throw.
   */
  public final Guideline glMiddle;

  public final TextView tvFrom;

  public final TextView tvFromCity;

  public final TextView tvFromPeople;

  public final TextView tvNo;

  public final TextView tvStatus;

  public final TextView tvTo;

  public final TextView tvToCity;

  public final TextView tvToPeople;

  public final ImageView vFromTo;

  public final TextView waybill;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which have already
   * checked every argument.
   */
  private HomeListItemOrderBinding(ConstraintLayout rootView, Guideline glMiddle, TextView tvFrom,
      TextView tvFromCity, TextView tvFromPeople, TextView tvNo, TextView tvStatus, TextView tvTo,
      TextView tvToCity, TextView tvToPeople, ImageView vFromTo, TextView waybill) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.tvFrom = tvFrom;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvToCity = tvToCity;
    this.tvToPeople = tvToPeople;
    this.vFromTo = vFromTo;
    this.waybill = waybill;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeListItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the row parent-derived layout parameters
   * without adding it; passing true adds it at once and requires a non-null parent.
   */
  public static HomeListItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeListItemOrderBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so if several views are absent only
    // the earliest is reported. For example, if both tv_status and waybill are missing, id still
    // holds R.id.tv_status when the block is left.
    missingId: {
      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_from_people;
      TextView tvFromPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPeople == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tv_to_people;
      TextView tvToPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvToPeople == null) {
        break missingId;
      }

      id = R.id.v_from_to;
      ImageView vFromTo = ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      id = R.id.waybill;
      TextView waybill = ViewBindings.findChildViewById(rootView, id);
      if (waybill == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class would
      // fail here with a ClassCastException rather than with the missing-view message.
      return new HomeListItemOrderBinding((ConstraintLayout) rootView, glMiddle, tvFrom, tvFromCity,
          tvFromPeople, tvNo, tvStatus, tvTo, tvToCity, tvToPeople, vFromTo, waybill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
