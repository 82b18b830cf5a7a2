/*
 * Inflates or wraps the record list item layout and exposes its root ConstraintLayout plus sixteen
 * required views: a barrier, a guideline, twelve text views, a plain divider view and an image
 * view. The inflate overloads create the tree and pass it to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves each id in a fixed order and throws on the first absent
 * one, so every field of a returned binding is non-null. Nothing is looked up again after
 * construction, so the fields keep pointing at the views found during bind.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreListItemCodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout helpers such as this barrier and the guideline below are looked up by id like any other
   * view, so they are just as required; dropping either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCodAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromPeople;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToPeople;

  @NonNull
  public final TextView tvWaybill;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View vDivider;

  /**
   * The view with this id must be an ImageView or a subclass of it, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView vFromTo;

  /**
   * Only bind calls this, passing the views in the same order it looked them up, and only once all
   * sixteen are non-null.
   */
  private MoreListItemCodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline glMiddle, @NonNull TextView tvAccount,
      @NonNull TextView tvCodAmount, @NonNull TextView tvCurrency, @NonNull TextView tvFrom,
      @NonNull TextView tvFromCity, @NonNull TextView tvFromPeople, @NonNull TextView tvNo,
      @NonNull TextView tvStatus, @NonNull TextView tvTo, @NonNull TextView tvToCity,
      @NonNull TextView tvToPeople, @NonNull TextView tvWaybill, @NonNull View vDivider,
      @NonNull ImageView vFromTo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.glMiddle = glMiddle;
    this.tvAccount = tvAccount;
    this.tvCodAmount = tvCodAmount;
    this.tvCurrency = tvCurrency;
    this.tvFrom = tvFrom;
    this.tvFromCity = tvFromCity;
    this.tvFromPeople = tvFromPeople;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvToCity = tvToCity;
    this.tvToPeople = tvToPeople;
    this.tvWaybill = tvWaybill;
    this.vDivider = vDivider;
    this.vFromTo = vFromTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreListItemCodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MoreListItemCodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root rather than parent;
    // bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.more_list_item_cod_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static MoreListItemCodRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup; if the lookup returns null, the break leaves id holding this
      // value for the error path.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cod_amount;
      TextView tvCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCodAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      id = R.id.tv_waybill;
      TextView tvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Because the declared type is View, this lookup can only fail by returning null, never by a
      // class cast.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_from_to;
      ImageView vFromTo = ViewBindings.findChildViewById(rootView, id);
      if (vFromTo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new MoreListItemCodRecordBinding((ConstraintLayout) rootView, barrier, glMiddle,
          tvAccount, tvCodAmount, tvCurrency, tvFrom, tvFromCity, tvFromPeople, tvNo, tvStatus,
          tvTo, tvToCity, tvToPeople, tvWaybill, vDivider, vFromTo);
    }
    // Resolves the numeric id into its resource name, for example the divider's id when v_divider
    // is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view aborts the whole binding; no partial result is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
