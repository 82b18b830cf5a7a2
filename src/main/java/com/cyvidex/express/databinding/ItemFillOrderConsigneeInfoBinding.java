/*
 * Binds the eleven named views of R.layout.item_fill_order_consignee_info to typed fields, with a
 * ConstraintLayout as root. inflate creates the view tree from the layout and hands the root to
 * bind. bind checks ten child ids in a fixed order and builds the instance only when all of them
 * resolve. Otherwise it throws a NullPointerException carrying the name of the first id that did
 * not resolve. The fields are final references to the live views, so setting text or listeners on
 * them changes the inflated row directly.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class ItemFillOrderConsigneeInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item holds the same object as rootView, not a separate child, so changes made through item and
   * through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReceiveLogo;

  @NonNull
  public final RelativeLayout layoutFee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeLabel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Parameter order matches the field order; bind passes arguments positionally, so swapping two
   * TextView parameters would silently swap views.
   */
  private ItemFillOrderConsigneeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivDelete, @NonNull ImageView ivReceiveLogo,
      @NonNull RelativeLayout layoutFee, @NonNull TextView tvAddress, @NonNull TextView tvCharge,
      @NonNull TextView tvChargeLabel, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.item = item;
    this.ivDelete = ivDelete;
    this.ivReceiveLogo = ivReceiveLogo;
    this.layoutFee = layoutFee;
    this.tvAddress = tvAddress;
    this.tvCharge = tvCharge;
    this.tvChargeLabel = tvChargeLabel;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvZipcode = tvZipcode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillOrderConsigneeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillOrderConsigneeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. Attaching, if
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fill_order_consignee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillOrderConsigneeInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The root is taken as item before any lookup, so the cast throws ClassCastException for a
      // non-ConstraintLayout root even if every child is present.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Each step stores the id before looking it up. For example, if iv_delete and
      // iv_receive_logo resolve but layout_fee does not, id equals R.id.layout_fee when the break
      // reaches the throw below.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_receive_logo;
      ImageView ivReceiveLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveLogo == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      // The found view is cast to RelativeLayout; a view of another type under layout_fee throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout layoutFee = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_label;
      TextView tvChargeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      TextView tvZipcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field is filled.
      return new ItemFillOrderConsigneeInfoBinding((ConstraintLayout) rootView, item, ivDelete,
          ivReceiveLogo, layoutFee, tvAddress, tvCharge, tvChargeLabel, tvCode, tvName, tvPhone,
          tvZipcode);
    }
    // Only the first missing id is reported; later missing views surface one at a time as earlier
    // ones are fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
