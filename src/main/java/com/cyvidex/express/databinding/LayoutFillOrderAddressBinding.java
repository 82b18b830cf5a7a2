/*
 * Binds layout_fill_order_address, a RelativeLayout holding two address panels: a consignor panel
 * and a single-consignee panel, each with a logo image, a contact image, and name, phone, zipcode
 * and address text, plus a separator line on the consignee side. inflate builds the tree and
 * passes the root to bind, which resolves fifteen child views by id and returns a binding only
 * when every one of them is present. All fields are final and set once in the private constructor.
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

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class LayoutFillOrderAddressBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Images for the consignor panel; the matching consignee images are ivSingleConsigneeContact and
   * ivSingleConsigneeLogo.
   */
  @NonNull
  public final ImageView ivConsignorContact;

  @NonNull
  public final ImageView ivConsignorLogo;

  @NonNull
  public final ImageView ivSingleConsigneeContact;

  @NonNull
  public final ImageView ivSingleConsigneeLogo;

  /**
   * The two panel containers, bound alongside their children; the children are reached directly
   * through their own fields, not through these containers.
   */
  @NonNull
  public final RelativeLayout layoutConsignor;

  @NonNull
  public final RelativeLayout layoutSingleConsignee;

  @NonNull
  public final TextView tvConsignorAddress;

  @NonNull
  public final TextView tvConsignorName;

  @NonNull
  public final TextView tvConsignorPhone;

  @NonNull
  public final TextView tvConsignorZipcode;

  @NonNull
  public final TextView tvSingleConsigneeAddress;

  @NonNull
  public final TextView tvSingleConsigneeName;

  @NonNull
  public final TextView tvSingleConsigneePhone;

  @NonNull
  public final TextView tvSingleConsigneeZipcode;

  /**
   * Declared as plain View, so bind accepts whatever widget class the layout uses for this line.
   */
  @NonNull
  public final View viewSingleConsigneeLine;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found in
   * the view tree.
   */
  private LayoutFillOrderAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConsignorContact, @NonNull ImageView ivConsignorLogo,
      @NonNull ImageView ivSingleConsigneeContact, @NonNull ImageView ivSingleConsigneeLogo,
      @NonNull RelativeLayout layoutConsignor, @NonNull RelativeLayout layoutSingleConsignee,
      @NonNull TextView tvConsignorAddress, @NonNull TextView tvConsignorName,
      @NonNull TextView tvConsignorPhone, @NonNull TextView tvConsignorZipcode,
      @NonNull TextView tvSingleConsigneeAddress, @NonNull TextView tvSingleConsigneeName,
      @NonNull TextView tvSingleConsigneePhone, @NonNull TextView tvSingleConsigneeZipcode,
      @NonNull View viewSingleConsigneeLine) {
    this.rootView = rootView;
    this.ivConsignorContact = ivConsignorContact;
    this.ivConsignorLogo = ivConsignorLogo;
    this.ivSingleConsigneeContact = ivSingleConsigneeContact;
    this.ivSingleConsigneeLogo = ivSingleConsigneeLogo;
    this.layoutConsignor = layoutConsignor;
    this.layoutSingleConsignee = layoutSingleConsignee;
    this.tvConsignorAddress = tvConsignorAddress;
    this.tvConsignorName = tvConsignorName;
    this.tvConsignorPhone = tvConsignorPhone;
    this.tvConsignorZipcode = tvConsignorZipcode;
    this.tvSingleConsigneeAddress = tvSingleConsigneeAddress;
    this.tvSingleConsigneeName = tvSingleConsigneeName;
    this.tvSingleConsigneePhone = tvSingleConsigneePhone;
    this.tvSingleConsigneeZipcode = tvSingleConsigneeZipcode;
    this.viewSingleConsigneeLine = viewSingleConsigneeLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's RelativeLayout and
    // not parent; parent, when given, only supplies layout params until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_fill_order_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillOrderAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow field order, consignor views before consignee views. Example: if
    // iv_consignor_logo and tv_consignor_name are both missing, the block is left right after the
    // second lookup with id equal to R.id.iv_consignor_logo, and the later lookups never run, so
    // the message reports only that one id.
    missingId: {
      id = R.id.iv_consignor_contact;
      ImageView ivConsignorContact = ViewBindings.findChildViewById(rootView, id);
      if (ivConsignorContact == null) {
        break missingId;
      }

      id = R.id.iv_consignor_logo;
      ImageView ivConsignorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConsignorLogo == null) {
        break missingId;
      }

      id = R.id.iv_single_consignee_contact;
      ImageView ivSingleConsigneeContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleConsigneeContact == null) {
        break missingId;
      }

      id = R.id.iv_single_consignee_logo;
      ImageView ivSingleConsigneeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleConsigneeLogo == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a RelativeLayout throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      id = R.id.layout_consignor;
      RelativeLayout layoutConsignor = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsignor == null) {
        break missingId;
      }

      id = R.id.layout_single_consignee;
      RelativeLayout layoutSingleConsignee = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleConsignee == null) {
        break missingId;
      }

      id = R.id.tv_consignor_address;
      TextView tvConsignorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignor_name;
      TextView tvConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorName == null) {
        break missingId;
      }

      id = R.id.tv_consignor_phone;
      TextView tvConsignorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorPhone == null) {
        break missingId;
      }

      id = R.id.tv_consignor_zipcode;
      TextView tvConsignorZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorZipcode == null) {
        break missingId;
      }

      id = R.id.tv_single_consignee_address;
      TextView tvSingleConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_single_consignee_name;
      TextView tvSingleConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_single_consignee_phone;
      TextView tvSingleConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_single_consignee_zipcode;
      TextView tvSingleConsigneeZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConsigneeZipcode == null) {
        break missingId;
      }

      id = R.id.view_single_consignee_line;
      View viewSingleConsigneeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleConsigneeLine == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a RelativeLayout; bind called on some
      // other view type throws ClassCastException here after all lookups have passed.
      return new LayoutFillOrderAddressBinding((RelativeLayout) rootView, ivConsignorContact,
          ivConsignorLogo, ivSingleConsigneeContact, ivSingleConsigneeLogo, layoutConsignor,
          layoutSingleConsignee, tvConsignorAddress, tvConsignorName, tvConsignorPhone,
          tvConsignorZipcode, tvSingleConsigneeAddress, tvSingleConsigneeName,
          tvSingleConsigneePhone, tvSingleConsigneeZipcode, viewSingleConsigneeLine);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
