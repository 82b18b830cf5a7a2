/*
 * Holds typed references to the views of the bottom_sheet_declared_value layout under a
 * ConstraintLayout root. These are an input row with an EditText and unit label, a hint text, a
 * tips block with icon, title and content, sheet and item titles, a close icon and a save button.
 * The static inflate overloads build the layout and pass it to bind. bind resolves the twelve
 * child views by ID in a fixed order and either returns a complete binding or throws. All fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;

public final class BottomSheetDeclaredValueBinding {
  /**
   * The inflated root, returned by getRoot; the twelve public fields are all found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvInputUnit;

  @NonNull
  public final TextView tvItemValueHint;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDeclaredValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull LinearLayout llInput, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvInputUnit, @NonNull TextView tvItemValueHint,
      @NonNull TextView tvSheetTitle, @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.llInput = llInput;
    this.rlTips = rlTips;
    this.tvInputUnit = tvInputUnit;
    this.tvItemValueHint = tvItemValueHint;
    this.tvSheetTitle = tvSheetTitle;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeclaredValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout params from
   * parent without adding it. The optional addView then attaches it, which needs a non-null
   * parent.
   */
  @NonNull
  public static BottomSheetDeclaredValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_declared_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeclaredValueBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives a break and names the
    // missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ID names, and only the first absent ID is
      // reported. For example, if both iv_tips and tv_title are absent, the error names iv_tips.
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      // A view found under this ID but of another class makes the cast throw ClassCastException
      // rather than reach the missing-ID path.
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_input_unit;
      TextView tvInputUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_value_hint;
      TextView tvItemValueHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueHint == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's outermost view to be a ConstraintLayout.
      return new BottomSheetDeclaredValueBinding((ConstraintLayout) rootView, btnSave, etInput,
          ivClose, ivTips, llInput, rlTips, tvInputUnit, tvItemValueHint, tvSheetTitle,
          tvTipsContent, tvTipsTitle, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name, such as one ending
    // in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
