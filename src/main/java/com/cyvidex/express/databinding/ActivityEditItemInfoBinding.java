/*
 * Connects the activity_edit_item_info layout to typed fields for an item-editing screen. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up each view by id in
 * field order, turns the two included layouts into their own bindings, and passes everything to
 * the private constructor. The lookups stop at the first missing id and bind then throws naming
 * that id, so every view a returned binding looked up is non-null. The binding only holds
 * references, and each call to bind builds a new instance.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.FormPackageInfoFullScreenBinding;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

/**
 * View binding for R.layout.activity_edit_item_info, holding 25 views plus the root. layoutTitle
 * and rlPackageInfo are nested bindings of included layouts from com.cyvidex.core.databinding.
 */
public final class ActivityEditItemInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSave;

  /**
   * Typed as a plain View because bind looks it up as View; only its presence under the id is
   * checked.
   */
  public final View divider1;

  public final EditText etSku;

  public final ImageView ivAdd;

  public final ImageView ivAddImg;

  public final ImageView ivDeleteImg;

  public final LinearLayout layoutContent;

  public final FrameLayout layoutItemPic;

  public final RelativeLayout layoutItemType;

  public final LinearLayout layoutRestrictedGoods;

  public final LayoutCommonTitleBinding layoutTitle;

  public final LinearLayout llSku;

  public final LinearLayout llUploadPictures;

  public final LinearLayout llValue;

  public final FormPackageInfoFullScreenBinding rlPackageInfo;

  /**
   * Found by id only; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvItemType;

  public final View toolbarLine;

  public final TextView tvItemPicLabel;

  public final TextView tvItemTypeLabel;

  public final TextView tvPicDesc;

  public final TextView tvRestrictedGoods;

  public final TextView tvSkuTitle;

  public final TextView tvValue;

  public final TextView tvValueTitle;

  public final View viewDivideSku;

  /**
   * Private, so instances come only from bind, which has already null-checked each view. The
   * constructor stores the references without checking them again.
   */
  private ActivityEditItemInfoBinding(LinearLayout rootView,
      MaterialButton btnSave, View divider1, EditText etSku,
      ImageView ivAdd, ImageView ivAddImg, ImageView ivDeleteImg,
      LinearLayout layoutContent, FrameLayout layoutItemPic,
      RelativeLayout layoutItemType, LinearLayout layoutRestrictedGoods,
      LayoutCommonTitleBinding layoutTitle, LinearLayout llSku,
      LinearLayout llUploadPictures, LinearLayout llValue,
      FormPackageInfoFullScreenBinding rlPackageInfo, RecyclerView rvItemType,
      View toolbarLine, TextView tvItemPicLabel,
      TextView tvItemTypeLabel, TextView tvPicDesc,
      TextView tvRestrictedGoods, TextView tvSkuTitle, TextView tvValue,
      TextView tvValueTitle, View viewDivideSku) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider1 = divider1;
    this.etSku = etSku;
    this.ivAdd = ivAdd;
    this.ivAddImg = ivAddImg;
    this.ivDeleteImg = ivDeleteImg;
    this.layoutContent = layoutContent;
    this.layoutItemPic = layoutItemPic;
    this.layoutItemType = layoutItemType;
    this.layoutRestrictedGoods = layoutRestrictedGoods;
    this.layoutTitle = layoutTitle;
    this.llSku = llSku;
    this.llUploadPictures = llUploadPictures;
    this.llValue = llValue;
    this.rlPackageInfo = rlPackageInfo;
    this.rvItemType = rvItemType;
    this.toolbarLine = toolbarLine;
    this.tvItemPicLabel = tvItemPicLabel;
    this.tvItemTypeLabel = tvItemTypeLabel;
    this.tvPicDesc = tvPicDesc;
    this.tvRestrictedGoods = tvRestrictedGoods;
    this.tvSkuTitle = tvSkuTitle;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
    this.viewDivideSku = viewDivideSku;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityEditItemInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditItemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here but attaching later by hand lets the inflater use the parent's layout
    // params for the root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order from btn_save to view_divide_sku. When several are
   * missing, only the first in that order is reported.
   */
  public static ActivityEditItemInfoBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_sku;
      // etSku is found as an EditText; bind neither reads nor sets its text.
      EditText etSku = ViewBindings.findChildViewById(rootView, id);
      if (etSku == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_item_pic;
      FrameLayout layoutItemPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPic == null) {
        break missingId;
      }

      id = R.id.layout_item_type;
      RelativeLayout layoutItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemType == null) {
        break missingId;
      }

      id = R.id.layout_restricted_goods;
      LinearLayout layoutRestrictedGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestrictedGoods == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included title layout is looked up as a plain View. LayoutCommonTitleBinding.bind then
      // resolves its own children, and any exception it throws leaves this method before ll_sku is
      // searched.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.ll_sku;
      LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_upload_pictures;
      LinearLayout llUploadPictures = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPictures == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rl_package_info;
      // Same two-step pattern for the package-info form: find the include's root here, then build
      // FormPackageInfoFullScreenBinding from it after the null check.
      View rlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageInfo == null) {
        break missingId;
      }
      FormPackageInfoFullScreenBinding binding_rlPackageInfo = FormPackageInfoFullScreenBinding.bind(rlPackageInfo);

      id = R.id.rv_item_type;
      RecyclerView rvItemType = ViewBindings.findChildViewById(rootView, id);
      if (rvItemType == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_item_pic_label;
      TextView tvItemPicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPicLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_type_label;
      TextView tvItemTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_restricted_goods;
      TextView tvRestrictedGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedGoods == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // This id is read from com.cyvidex.pay.R, not com.cyvidex.express.R. It has to match the
      // tv_value view in the inflated layout, or the lookup fails and bind throws.
      id = com.cyvidex.pay.R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.view_divide_sku;
      View viewDivideSku = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideSku == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root element is one. Any other root
      // type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityEditItemInfoBinding((LinearLayout) rootView, btnSave, divider1, etSku,
          ivAdd, ivAddImg, ivDeleteImg, layoutContent, layoutItemPic, layoutItemType,
          layoutRestrictedGoods, binding_layoutTitle, llSku, llUploadPictures, llValue,
          binding_rlPackageInfo, rvItemType, toolbarLine, tvItemPicLabel, tvItemTypeLabel, tvPicDesc,
          tvRestrictedGoods, tvSkuTitle, tvValue, tvValueTitle, viewDivideSku);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // getResourceName turns it into a package:type/entry name for the message. For example, with
    // btn_save and divider1 present but et_sku absent, the message names et_sku.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch inflation
    // failures see this type rather than a layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
