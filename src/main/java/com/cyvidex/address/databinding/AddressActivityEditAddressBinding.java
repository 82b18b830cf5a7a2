/*
 * Binds the address edit screen's layout to typed view references: a save button, a top bar with
 * back button and title, and five SuperInputLayout fields for address, area, city, name and phone,
 * each paired with a TextView. It also holds TextViews labelled default and delete. Both inflate
 * methods create the view tree and pass its root to bind. bind finds all sixteen child views, in
 * alphabetical order of id name, before the private constructor runs. So callers either get a
 * binding whose fields are all set, or a NullPointerException naming the first missing id.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.address.R;
import com.cyvidex.core.widget.SuperInputLayout;

public final class AddressActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final SuperInputLayout silAddress;

  @NonNull
  public final SuperInputLayout silArea;

  @NonNull
  public final SuperInputLayout silCity;

  @NonNull
  public final SuperInputLayout silName;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private AddressActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopbar, @NonNull SuperInputLayout silAddress,
      @NonNull SuperInputLayout silArea, @NonNull SuperInputLayout silCity,
      @NonNull SuperInputLayout silName, @NonNull SuperInputLayout silPhone,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.rlTopbar = rlTopbar;
    this.silAddress = silAddress;
    this.silArea = silArea;
    this.silCity = silCity;
    this.silName = silName;
    this.silPhone = silPhone;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without container layout
   * parameters.
   */
  @NonNull
  public static AddressActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent is used only to derive the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.address_activity_edit_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere, such as one inflated by other code, as long as it holds every
   * required id beneath it.
   */
  @NonNull
  public static AddressActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null result from any lookup jumps past the return to the code after this block; id keeps
    // the value of the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of id name: if both sil_city and tv_phone are absent,
      // sil_city is the one reported, because its check comes first.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.sil_address;
      // The generic result is cast to SuperInputLayout on assignment, so a view with this id but
      // of another type causes ClassCastException rather than the missing-view error.
      SuperInputLayout silAddress = ViewBindings.findChildViewById(rootView, id);
      if (silAddress == null) {
        break missingId;
      }

      id = R.id.sil_area;
      SuperInputLayout silArea = ViewBindings.findChildViewById(rootView, id);
      if (silArea == null) {
        break missingId;
      }

      id = R.id.sil_city;
      SuperInputLayout silCity = ViewBindings.findChildViewById(rootView, id);
      if (silCity == null) {
        break missingId;
      }

      id = R.id.sil_name;
      SuperInputLayout silName = ViewBindings.findChildViewById(rootView, id);
      if (silName == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new AddressActivityEditAddressBinding((RelativeLayout) rootView, btnSave, ivBack,
          rlTopbar, silAddress, silArea, silCity, silName, silPhone, tvAddress, tvArea, tvCity,
          tvDefault, tvDelete, tvName, tvPhone, tvTitle);
    }
    // Looks up the failing id's resource name, of the form package:id/entry, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any single missing view; no binding object is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
