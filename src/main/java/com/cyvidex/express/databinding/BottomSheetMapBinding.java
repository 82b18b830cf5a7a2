/*
 * Holds typed references to the bottom_sheet_map layout under a ConstraintLayout root. There are
 * three entry rows (address, city, house number), each with a LinearLayout, a TextInputLayout and
 * a TextInputEditText, plus two expand icons, a title, an address summary and four dividers.
 * inflate builds the layout and hands the root to bind. bind checks seventeen child IDs in order
 * and either returns a binding with every field non-null or throws naming the first absent ID. The
 * public root field and getRoot return the same ConstraintLayout.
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

public final class BottomSheetMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpandCity;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHouseNo;

  /**
   * Refers to the same object as rootView, kept as a separate public field with the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilHouseNo;

  /**
   * tvAddress, tvCity and tvHouseNo are TextInputEditText inputs, not plain TextViews; only
   * tvAddressSummary and tvTitle are plain TextViews.
   */
  @NonNull
  public final TextInputEditText tvAddress;

  @NonNull
  public final TextView tvAddressSummary;

  @NonNull
  public final TextInputEditText tvCity;

  @NonNull
  public final TextInputEditText tvHouseNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four dividers are typed as plain View, so no cast is applied and any view class carrying
   * these IDs is accepted.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  private BottomSheetMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivExpandCity, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llHouseNo,
      @NonNull ConstraintLayout root, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilHouseNo,
      @NonNull TextInputEditText tvAddress, @NonNull TextView tvAddressSummary,
      @NonNull TextInputEditText tvCity, @NonNull TextInputEditText tvHouseNo,
      @NonNull TextView tvTitle, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivExpandCity = ivExpandCity;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llHouseNo = llHouseNo;
    this.root = root;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilHouseNo = tilHouseNo;
    this.tvAddress = tvAddress;
    this.tvAddressSummary = tvAddressSummary;
    this.tvCity = tvCity;
    this.tvHouseNo = tvHouseNo;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still uses parent to create layout params while
    // attaching stays under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves id on the first missing view
    // and skips the rest. For example, a layout lacking ll_city and v_divider4 reports only
    // ll_city.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand_city;
      ImageView ivExpandCity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCity == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_house_no;
      LinearLayout llHouseNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHouseNo == null) {
        break missingId;
      }

      // Assigned by cast, not looked up, because findChildViewById searches only rootView's
      // descendants. This step has no failure branch.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.til_address;
      TextInputLayout tilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_house_no;
      TextInputLayout tilHouseNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // A view of a different class under this ID throws ClassCastException here instead of taking
      // the missing-ID path.
      TextInputEditText tvAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_summary;
      TextView tvAddressSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSummary == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextInputEditText tvCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_house_no;
      TextInputEditText tvHouseNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNo == null) {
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

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts need the layout's outer view to
      // be a ConstraintLayout.
      return new BottomSheetMapBinding((ConstraintLayout) rootView, ivExpand, ivExpandCity,
          llAddress, llCity, llHouseNo, root, tilAddress, tilCity, tilHouseNo, tvAddress,
          tvAddressSummary, tvCity, tvHouseNo, tvTitle, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // getResourceName yields the full package:type/entry form, so the message ends with id/
    // followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
