/*
 * Binds the form_package_info_full_screen layout, exposing its views as typed final fields.
 * inflate builds the tree and passes it to bind, which can also be called on an existing tree.
 * bind checks seventeen ids in a fixed order. Three of them, ll_height, ll_length and ll_width,
 * become nested FormInputStyle1Binding objects as soon as they are found. The private constructor
 * runs only after every lookup has succeeded, so a partial binding is never returned.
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
 * Instances come only from bind, because the constructor is private and the class is final.
 */
@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class FormPackageInfoFullScreenBinding {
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

  // llEdit, llVolumeLabel, llWeight, tvRequired and tvWeightRequired are the views this binding
  // adds over FormPackageInfoBinding. Each is required, so a layout lacking any one of them fails
  // bind.
  @NonNull
  public final LinearLayout llEdit;

  // The field holds the nested binding built from the ll_height view, not the view itself. The
  // inner views are reached through llHeight, and the same holds for llLength and llWidth.
  @NonNull
  public final FormInputStyle1Binding llHeight;

  @NonNull
  public final FormInputStyle1Binding llLength;

  @NonNull
  public final LinearLayout llVolumeLabel;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final FormInputStyle1Binding llWidth;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvVolumeLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightRequired;

  @NonNull
  public final TextView tvWeightTrip;

  // Takes the root plus seventeen views in the same order that bind passes them. Several
  // neighbouring parameters share a type, such as six TextViews, so a swapped argument would still
  // compile; keep this list and the call in bind aligned.
  private FormPackageInfoFullScreenBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText etWeight, @NonNull RelativeLayout layoutEditWeight,
      @NonNull LinearLayout layoutVolumeInput, @NonNull RelativeLayout layoutWeight,
      @NonNull LinearLayout llEdit, @NonNull FormInputStyle1Binding llHeight,
      @NonNull FormInputStyle1Binding llLength, @NonNull LinearLayout llVolumeLabel,
      @NonNull LinearLayout llWeight, @NonNull FormInputStyle1Binding llWidth,
      @NonNull TextView tvReminderDesc, @NonNull TextView tvRequired, @NonNull TextView tvVolumeLabel,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightRequired,
      @NonNull TextView tvWeightTrip) {
    this.rootView = rootView;
    this.divider = divider;
    this.etWeight = etWeight;
    this.layoutEditWeight = layoutEditWeight;
    this.layoutVolumeInput = layoutVolumeInput;
    this.layoutWeight = layoutWeight;
    this.llEdit = llEdit;
    this.llHeight = llHeight;
    this.llLength = llLength;
    this.llVolumeLabel = llVolumeLabel;
    this.llWeight = llWeight;
    this.llWidth = llWidth;
    this.tvReminderDesc = tvReminderDesc;
    this.tvRequired = tvRequired;
    this.tvVolumeLabel = tvVolumeLabel;
    this.tvWeight = tvWeight;
    this.tvWeightRequired = tvWeightRequired;
    this.tvWeightTrip = tvWeightTrip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and does not attach, so adding getRoot() to a container is left to the
  // caller.
  @NonNull
  public static FormPackageInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPackageInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent.
    // The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.form_package_info_full_screen, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // The search ends at the first id whose lookup returns null. If ll_edit and tv_required are both
  // absent, only ll_edit is reported, because it is checked earlier.
  @SuppressWarnings("deprecation")
  @NonNull
  public static FormPackageInfoFullScreenBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_height;
      View llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }
      // Built right after ll_height is found and before ll_length is checked, so an error from
      // this nested bind appears ahead of any later missing view.
      FormInputStyle1Binding binding_llHeight = FormInputStyle1Binding.bind(llHeight);

      id = R.id.ll_length;
      View llLength = ViewBindings.findChildViewById(rootView, id);
      if (llLength == null) {
        break missingId;
      }
      FormInputStyle1Binding binding_llLength = FormInputStyle1Binding.bind(llLength);

      id = R.id.ll_volume_label;
      LinearLayout llVolumeLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVolumeLabel == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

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

      id = R.id.tv_required;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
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

      id = R.id.tv_weight_required;
      TextView tvWeightRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRequired == null) {
        break missingId;
      }

      id = R.id.tv_weight_trip;
      TextView tvWeightTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTrip == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new FormPackageInfoFullScreenBinding((RelativeLayout) rootView, divider, etWeight,
          layoutEditWeight, layoutVolumeInput, layoutWeight, llEdit, binding_llHeight, binding_llLength,
          llVolumeLabel, llWeight, binding_llWidth, tvReminderDesc, tvRequired, tvVolumeLabel,
          tvWeight, tvWeightRequired, tvWeightTrip);
    }
    // id keeps the last value assigned before the break, so the resource name, such as one ending
    // in id/ll_weight, names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
