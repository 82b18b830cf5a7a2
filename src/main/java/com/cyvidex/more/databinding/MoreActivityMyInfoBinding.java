/*
 * Binds the views of the more_activity_my_info layout: four input layouts, their four labels, a
 * save button and two included layouts. Each inflate overload builds the tree and passes the root
 * to bind. bind looks up eleven views by ID in declaration order and throws on the first one
 * absent. The two included layouts are stored as nested bindings: vBank as MoreViewBank2Binding
 * and vToolbar as LayoutToolbarBinding. Only bind calls the constructor, and only after every
 * lookup succeeds.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityMyInfoBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final SuperInputLayout silBankName;

  @NonNull
  public final SuperInputLayout silBankNo;

  @NonNull
  public final SuperInputLayout silPayeePhone;

  @NonNull
  public final SuperInputLayout silPayeeUsername;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvPayeePhone;

  @NonNull
  public final TextView tvPayeeUsername;

  /**
   * Nested binding for the included v_bank layout. Its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final MoreViewBank2Binding vBank;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private MoreActivityMyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull SuperInputLayout silBankName,
      @NonNull SuperInputLayout silBankNo, @NonNull SuperInputLayout silPayeePhone,
      @NonNull SuperInputLayout silPayeeUsername, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNo, @NonNull TextView tvPayeePhone,
      @NonNull TextView tvPayeeUsername, @NonNull MoreViewBank2Binding vBank,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.silBankName = silBankName;
    this.silBankNo = silBankNo;
    this.silPayeePhone = silPayeePhone;
    this.silPayeeUsername = silPayeeUsername;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvPayeePhone = tvPayeePhone;
    this.tvPayeeUsername = tvPayeeUsername;
    this.vBank = vBank;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not add the view. The next step
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.sil_bank_name;
      // The generic lookup casts to SuperInputLayout at this assignment, so a view of another type
      // with this ID throws ClassCastException.
      SuperInputLayout silBankName = ViewBindings.findChildViewById(rootView, id);
      if (silBankName == null) {
        break missingId;
      }

      id = R.id.sil_bank_no;
      SuperInputLayout silBankNo = ViewBindings.findChildViewById(rootView, id);
      if (silBankNo == null) {
        break missingId;
      }

      id = R.id.sil_payee_phone;
      SuperInputLayout silPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (silPayeePhone == null) {
        break missingId;
      }

      id = R.id.sil_payee_username;
      SuperInputLayout silPayeeUsername = ViewBindings.findChildViewById(rootView, id);
      if (silPayeeUsername == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_phone;
      TextView tvPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeePhone == null) {
        break missingId;
      }

      id = R.id.tv_payee_username;
      TextView tvPayeeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeUsername == null) {
        break missingId;
      }

      id = R.id.v_bank;
      // v_bank is found as a plain View and then wrapped by MoreViewBank2Binding.bind, because the
      // include has its own binding class.
      View vBank = ViewBindings.findChildViewById(rootView, id);
      if (vBank == null) {
        break missingId;
      }
      MoreViewBank2Binding binding_vBank = MoreViewBank2Binding.bind(vBank);

      id = R.id.v_toolbar;
      // v_toolbar is checked after v_bank, so a missing toolbar is reported only when every
      // earlier view and the bank include exist.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // All eleven lookups have succeeded by this point. The cast to RelativeLayout is the last
      // check that can fail.
      return new MoreActivityMyInfoBinding((RelativeLayout) rootView, btnSave, silBankName,
          silBankNo, silPayeePhone, silPayeeUsername, tvBankName, tvBankNo, tvPayeePhone,
          tvPayeeUsername, binding_vBank, binding_vToolbar);
    }
    // Example: if tv_bank_no is absent, the five views before it are found, id holds
    // R.id.tv_bank_no at the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
