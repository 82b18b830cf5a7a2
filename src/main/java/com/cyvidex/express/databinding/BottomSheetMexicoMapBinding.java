/*
 * Holds typed references to the bottom_sheet_mexico_map layout under a ConstraintLayout root. It
 * has one address row (LinearLayout, TextInputLayout, TextInputEditText), two expand icons, a
 * title, an address summary and two dividers. inflate builds the layout, and bind resolves nine
 * child IDs in a fixed order, returning a fully populated binding or throwing with the first
 * absent ID. The public root field and getRoot give the same object.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.express.R;

public final class BottomSheetMexicoMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpandAddress;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Same object as rootView, assigned in bind by cast rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout tilAddress;

  /**
   * An editable TextInputEditText despite its tv prefix, unlike tvAddressSummary and tvTitle,
   * which are plain TextViews.
   */
  @NonNull
  public final TextInputEditText tvAddress;

  @NonNull
  public final TextView tvAddressSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Dividers are typed as plain View, so whatever view carries these IDs is accepted without a
   * cast.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private BottomSheetMexicoMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivExpandAddress,
      @NonNull LinearLayout llAddress, @NonNull ConstraintLayout root,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputEditText tvAddress,
      @NonNull TextView tvAddressSummary, @NonNull TextView tvTitle, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivExpandAddress = ivExpandAddress;
    this.llAddress = llAddress;
    this.root = root;
    this.tilAddress = tilAddress;
    this.tvAddress = tvAddress;
    this.tvAddressSummary = tvAddressSummary;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMexicoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMexicoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params. addView then attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_mexico_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMexicoMapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view and later
    // IDs are not checked. For example, it names iv_expand_address if that view is absent.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand_address;
      ImageView ivExpandAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById only searches below rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.til_address;
      TextInputLayout tilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputEditText tvAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_summary;
      TextView tvAddressSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      return new BottomSheetMexicoMapBinding((ConstraintLayout) rootView, ivExpand, ivExpandAddress,
          llAddress, root, tilAddress, tvAddress, tvAddressSummary, tvTitle, vDivider1, vDivider2);
    }
    // Only reached by a break; the full resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
