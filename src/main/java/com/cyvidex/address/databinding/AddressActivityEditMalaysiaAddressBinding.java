/*
 * Binds the Malaysian address edit layout to typed view references: a save button, a top bar with
 * back button and title, and six SuperInputLayout fields for address, city, name, phone, state and
 * zipcode. Each field is paired with a TextView, and there are also TextViews labelled default and
 * delete. inflate builds the tree and passes its root to bind. bind resolves all eighteen child
 * views in alphabetical order of id name and hands them to the private constructor only when none
 * is missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class AddressActivityEditMalaysiaAddressBinding implements ViewBinding {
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
  public final SuperInputLayout silCity;

  @NonNull
  public final SuperInputLayout silName;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silState;

  @NonNull
  public final SuperInputLayout silZipcode;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Reachable only through bind, which has already rejected null for every argument; fields are
   * assigned once and stay fixed.
   */
  private AddressActivityEditMalaysiaAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopbar, @NonNull SuperInputLayout silAddress,
      @NonNull SuperInputLayout silCity, @NonNull SuperInputLayout silName,
      @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silState,
      @NonNull SuperInputLayout silZipcode, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.rlTopbar = rlTopbar;
    this.silAddress = silAddress;
    this.silCity = silCity;
    this.silName = silName;
    this.silPhone = silPhone;
    this.silState = silState;
    this.silZipcode = silZipcode;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static AddressActivityEditMalaysiaAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityEditMalaysiaAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent serves only to give the root
    // layout parameters, and attaching is done on the next step when requested.
    View root = inflater.inflate(R.layout.address_activity_edit_malaysia_address, parent, false);
    // Assumes a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether from inflate or elsewhere, provided each of the eighteen ids is
   * present beneath it.
   */
  @NonNull
  public static AddressActivityEditMalaysiaAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed check breaks out of this labeled block to the error path, leaving id set to the
    // lookup that failed; the return inside runs only if every check passes.
    missingId: {
      // Order is alphabetical by id name: if sil_state and tv_zipcode are both missing, sil_state
      // is reported, because its check comes first and no later lookup runs.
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
      // Assigning the generic result to a SuperInputLayout casts it, so a view found under this id
      // but of another type throws ClassCastException instead of being reported as missing.
      SuperInputLayout silAddress = ViewBindings.findChildViewById(rootView, id);
      if (silAddress == null) {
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

      id = R.id.sil_state;
      SuperInputLayout silState = ViewBindings.findChildViewById(rootView, id);
      if (silState == null) {
        break missingId;
      }

      id = R.id.sil_zipcode;
      SuperInputLayout silZipcode = ViewBindings.findChildViewById(rootView, id);
      if (silZipcode == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new AddressActivityEditMalaysiaAddressBinding((RelativeLayout) rootView, btnSave,
          ivBack, rlTopbar, silAddress, silCity, silName, silPhone, silState, silZipcode, tvAddress,
          tvCity, tvDefault, tvDelete, tvName, tvPhone, tvState, tvTitle, tvZipcode);
    }
    // Resolves the failing numeric id to its resource name, of the form package:id/entry, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding at the first missing view, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
