/*
 * Gives typed access to the views of the form_package_info layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the tree and hand its root to bind.
 * bind can also take a tree the caller already has. It resolves twelve child ids in a fixed order
 * and wraps three of them in nested FormInputStyle1Binding objects. The binding is constructed
 * only after every lookup has found its view.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

/**
 * Final with a private constructor, so bind is the only place instances are created, whether
 * called directly or through inflate.
 */
@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class FormPackageInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final RelativeLayout layoutEditWeight;

  @NonNull
  public final LinearLayout layoutVolumeInput;

  @NonNull
  public final RelativeLayout layoutWeight;

  // Holds a nested binding rather than the raw view, so the inner fields of the ll_height view are
  // reached through llHeight; llLength and llWidth work the same way.
  @NonNull
  public final FormInputStyle1Binding llHeight;

  @NonNull
  public final FormInputStyle1Binding llLength;

  @NonNull
  public final FormInputStyle1Binding llWidth;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvVolumeLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTrip;

  private FormPackageInfoBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText etWeight, @NonNull RelativeLayout layoutEditWeight,
      @NonNull LinearLayout layoutVolumeInput, @NonNull RelativeLayout layoutWeight,
      @NonNull FormInputStyle1Binding llHeight, @NonNull FormInputStyle1Binding llLength,
      @NonNull FormInputStyle1Binding llWidth, @NonNull TextView tvReminderDesc,
      @NonNull TextView tvVolumeLabel, @NonNull TextView tvWeight, @NonNull TextView tvWeightTrip) {
    this.rootView = rootView;
    this.divider = divider;
    this.etWeight = etWeight;
    this.layoutEditWeight = layoutEditWeight;
    this.layoutVolumeInput = layoutVolumeInput;
    this.layoutWeight = layoutWeight;
    this.llHeight = llHeight;
    this.llLength = llLength;
    this.llWidth = llWidth;
    this.tvReminderDesc = tvReminderDesc;
    this.tvVolumeLabel = tvVolumeLabel;
    this.tvWeight = tvWeight;
    this.tvWeightTrip = tvWeightTrip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Same as inflate(inflater, null, false): the tree has no parent and stays detached, so the
  // caller must add getRoot() to a container.
  @NonNull
  public static FormPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. A given parent still supplies the layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.form_package_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // The ids are checked in the order written, and the first missing one ends the search. If both
  // tv_weight and tv_weight_trip are absent, the message names only tv_weight.
  @SuppressWarnings("deprecation")
  @NonNull
  public static FormPackageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.layout_edit_weight;
      RelativeLayout layoutEditWeight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEditWeight == null) {
        break missingId;
      }

      id = R.id.layout_volume_input;
      LinearLayout layoutVolumeInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeInput == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      RelativeLayout layoutWeight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.ll_height;
      View llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }
      // This nested bind runs as soon as ll_height is found, before ll_length and the later ids
      // are checked, so a failure inside it surfaces first.
      FormInputStyle1Binding binding_llHeight = FormInputStyle1Binding.bind(llHeight);

      id = R.id.ll_length;
      View llLength = ViewBindings.findChildViewById(rootView, id);
      if (llLength == null) {
        break missingId;
      }
      FormInputStyle1Binding binding_llLength = FormInputStyle1Binding.bind(llLength);

      id = R.id.ll_width;
      View llWidth = ViewBindings.findChildViewById(rootView, id);
      if (llWidth == null) {
        break missingId;
      }
      FormInputStyle1Binding binding_llWidth = FormInputStyle1Binding.bind(llWidth);

      id = R.id.tv_reminder_desc;
      TextView tvReminderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDesc == null) {
        break missingId;
      }

      id = R.id.tv_volume_label;
      TextView tvVolumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_trip;
      TextView tvWeightTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTrip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the root itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FormPackageInfoBinding((RelativeLayout) rootView, divider, etWeight,
          layoutEditWeight, layoutVolumeInput, layoutWeight, binding_llHeight, binding_llLength,
          binding_llWidth, tvReminderDesc, tvVolumeLabel, tvWeight, tvWeightTrip);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's package:id/name, ending in id/et_weight when the weight field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
