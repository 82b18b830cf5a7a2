/*
 * Gives typed access to the views of the home_activity_estimated_cost layout: a LinearLayout root
 * holding a confirm button, four ImageViews, two RelativeLayouts, four TextViews, an included
 * package-info form and an included toolbar. Both inflate overloads inflate the layout and hand
 * the root to bind, which may also be called on a view inflated elsewhere. bind checks the
 * thirteen child ids one at a time and stops at the first missing one with a NullPointerException
 * naming it, so a returned instance never holds a null field. Two of the children are wrapped in
 * nested bindings instead of being exposed as plain views.
 */
package com.cyvidex.home.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.FormPackageInfoBinding;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.home.R;

public final class HomeActivityEstimatedCostBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ImageView ivToArrow;

  /**
   * Despite the rl prefix this is not a RelativeLayout but a FormPackageInfoBinding built from the
   * view with id rl_package_info; the form's fields are reached through it.
   */
  @NonNull
  public final FormPackageInfoBinding rlPackageInfo;

  @NonNull
  public final RelativeLayout rlReceiveCity;

  @NonNull
  public final RelativeLayout rlSenderCity;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToLabel;

  /**
   * Nested binding over the view with id v_toolbar, built in bind only after every other lookup
   * has passed.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private so that only bind, after finding all thirteen views, can create an instance.
   */
  private HomeActivityEstimatedCostBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivFrom,
      @NonNull ImageView ivFromArrow, @NonNull ImageView ivTo, @NonNull ImageView ivToArrow,
      @NonNull FormPackageInfoBinding rlPackageInfo, @NonNull RelativeLayout rlReceiveCity,
      @NonNull RelativeLayout rlSenderCity, @NonNull TextView tvFromCity,
      @NonNull TextView tvFromLabel, @NonNull TextView tvToCity, @NonNull TextView tvToLabel,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivFrom = ivFrom;
    this.ivFromArrow = ivFromArrow;
    this.ivTo = ivTo;
    this.ivToArrow = ivToArrow;
    this.rlPackageInfo = rlPackageInfo;
    this.rlReceiveCity = rlReceiveCity;
    this.rlSenderCity = rlSenderCity;
    this.tvFromCity = tvFromCity;
    this.tvFromLabel = tvFromLabel;
    this.tvToCity = tvToCity;
    this.tvToLabel = tvToLabel;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityEstimatedCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the XML until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityEstimatedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent only supplies layout params; parent must be
    // non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_estimated_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityEstimatedCostBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks follow alphabetical id order; with iv_to and tv_to_city both missing, iv_to is
    // checked first and the message names it.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_from_arrow;
      ImageView ivFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFromArrow == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_to_arrow;
      ImageView ivToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToArrow == null) {
        break missingId;
      }

      id = R.id.rl_package_info;
      View rlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageInfo == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before the remaining seven lookups, so this nested
      // binding is created even when a later id is missing and bind then throws.
      FormPackageInfoBinding binding_rlPackageInfo = FormPackageInfoBinding.bind(rlPackageInfo);

      id = R.id.rl_receive_city;
      RelativeLayout rlReceiveCity = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiveCity == null) {
        break missingId;
      }

      id = R.id.rl_sender_city;
      RelativeLayout rlSenderCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSenderCity == null) {
        break missingId;
      }

      id = R.id.tv_from_city;
      TextView tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tv_from_label;
      TextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tv_to_label;
      TextView tvToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new HomeActivityEstimatedCostBinding((LinearLayout) rootView, btnConfirm, ivFrom,
          ivFromArrow, ivTo, ivToArrow, binding_rlPackageInfo, rlReceiveCity, rlSenderCity,
          tvFromCity, tvFromLabel, tvToCity, tvToLabel, binding_vToolbar);
    }
    // Only reached via break, with id still set to the failed lookup; getResourceName gives the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
