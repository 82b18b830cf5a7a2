/*
 * Wraps an inflated activity_fill_order_consignee_info layout in an object whose final fields
 * point straight at its consignee, item-info and cash-on-delivery views. Control runs one way:
 * either inflate overload builds the view tree and hands it to bind. bind resolves every child,
 * wraps the title and bottom-bar includes in their own binding classes, and then calls the private
 * constructor. An instance exists only after every lookup has succeeded, so each field is set once
 * and is never null.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityFillOrderConsigneeInfoBinding {
  /**
   * Root of the inflated tree, and the same object bind received, cast to LinearLayout; getRoot
   * and getRootLayout both hand it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextInputEditText etCodAmount;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivCodTips;

  @NonNull
  public final ImageView ivConsigneeContact;

  @NonNull
  public final ImageView ivConsigneeLogo;

  @NonNull
  public final LinearLayout layoutCodAmount;

  @NonNull
  public final RelativeLayout layoutConsignee;

  @NonNull
  public final LinearLayout layoutItemInfo;

  /**
   * Holds the binding of the included bottom bar rather than its raw view, so the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutOperateOrderBottomBinding layoutOperateOrderBottom;

  /**
   * Same pattern for the shared title bar, whose binding class comes from the core module's
   * databinding package.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final TextInputLayout tilCodAmountLabel;

  @NonNull
  public final TextInputLayout tilItemInfoLabel;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvConsigneeZipcode;

  @NonNull
  public final TextInputEditText tvItemInfo;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; it stores references and does no checks of its own.
   */
  private ActivityFillOrderConsigneeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull TextInputEditText etCodAmount, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivCodTips, @NonNull ImageView ivConsigneeContact,
      @NonNull ImageView ivConsigneeLogo, @NonNull LinearLayout layoutCodAmount,
      @NonNull RelativeLayout layoutConsignee, @NonNull LinearLayout layoutItemInfo,
      @NonNull LayoutOperateOrderBottomBinding layoutOperateOrderBottom,
      @NonNull LayoutCommonTitleBinding layoutTitle, @NonNull TextInputLayout tilCodAmountLabel,
      @NonNull TextInputLayout tilItemInfoLabel, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvConsigneeZipcode, @NonNull TextInputEditText tvItemInfo) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.etCodAmount = etCodAmount;
    this.ivArrow1 = ivArrow1;
    this.ivCodTips = ivCodTips;
    this.ivConsigneeContact = ivConsigneeContact;
    this.ivConsigneeLogo = ivConsigneeLogo;
    this.layoutCodAmount = layoutCodAmount;
    this.layoutConsignee = layoutConsignee;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutOperateOrderBottom = layoutOperateOrderBottom;
    this.layoutTitle = layoutTitle;
    this.tilCodAmountLabel = tilCodAmountLabel;
    this.tilItemInfoLabel = tilItemInfoLabel;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvConsigneeZipcode = tvConsigneeZipcode;
    this.tvItemInfo = tvItemInfo;
  }

  /**
   * Returns the root typed as a plain View; getRootLayout returns the same object typed as a
   * LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFillOrderConsigneeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, and attaching is done afterwards with addView; the
   * parent is still passed so the root's layout parameters suit that container. A true
   * attachToParent needs a non-null parent. Because addView runs before bind, a missing child is
   * reported only after the root is already attached.
   */
  @NonNull
  public static ActivityFillOrderConsigneeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_order_consignee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these IDs, whether it came from inflate or elsewhere; the
   * final cast requires the root to be a LinearLayout, or it throws ClassCastException.
   */
  @NonNull
  public static ActivityFillOrderConsigneeInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, straight to the throw.
    // id is assigned just before each lookup, so after a break it still holds the failing ID; for
    // example, if only tv_consignee_phone is absent, id equals R.id.tv_consignee_phone.
    missingId: {
      id = R.id.divider1;
      // ViewBindings.findChildViewById is used for every child lookup with the root and an ID; a null result is taken to
      // mean the view is absent from this layout.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_cod_amount;
      // Each cast assumes the layout declares that view class; a view of another class under this
      // ID throws ClassCastException here instead of taking the missing-ID path.
      TextInputEditText etCodAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCodAmount == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_cod_tips;
      ImageView ivCodTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCodTips == null) {
        break missingId;
      }

      id = R.id.iv_consignee_contact;
      ImageView ivConsigneeContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConsigneeContact == null) {
        break missingId;
      }

      id = R.id.iv_consignee_logo;
      ImageView ivConsigneeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConsigneeLogo == null) {
        break missingId;
      }

      id = R.id.layout_cod_amount;
      LinearLayout layoutCodAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCodAmount == null) {
        break missingId;
      }

      id = R.id.layout_consignee;
      RelativeLayout layoutConsignee = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutConsignee == null) {
        break missingId;
      }

      id = R.id.layout_item_info;
      LinearLayout layoutItemInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInfo == null) {
        break missingId;
      }

      id = R.id.layout_operate_order_bottom;
      // Fetched as a plain View because it is the root of an include; only its presence is checked
      // here, and the binding built from it on the next line is what gets stored.
      View layoutOperateOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateOrderBottom == null) {
        break missingId;
      }
      LayoutOperateOrderBottomBinding binding_layoutOperateOrderBottom = LayoutOperateOrderBottomBinding.bind(layoutOperateOrderBottom);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.til_cod_amount_label;
      TextInputLayout tilCodAmountLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCodAmountLabel == null) {
        break missingId;
      }

      id = R.id.til_item_info_label;
      TextInputLayout tilItemInfoLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilItemInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_phone;
      TextView tvConsigneePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_consignee_zipcode;
      TextView tvConsigneeZipcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeZipcode == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextInputEditText tvItemInfo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Several neighbouring parameters share a
      // type, so a swapped argument would still compile; the order must follow the constructor's
      // parameter list.
      return new ActivityFillOrderConsigneeInfoBinding((LinearLayout) rootView, divider1,
          etCodAmount, ivArrow1, ivCodTips, ivConsigneeContact, ivConsigneeLogo, layoutCodAmount,
          layoutConsignee, layoutItemInfo, binding_layoutOperateOrderBottom, binding_layoutTitle,
          tilCodAmountLabel, tilItemInfoLabel, tvConsigneeAddress, tvConsigneeName, tvConsigneePhone,
          tvConsigneeZipcode, tvItemInfo);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception, not a null return, when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
