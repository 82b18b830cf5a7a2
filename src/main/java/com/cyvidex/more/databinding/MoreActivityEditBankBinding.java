/*
 * Holds typed references to the views of the more_activity_edit_bank layout, so callers reach each
 * child without their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves every required child by id, wraps the v_bank and v_toolbar children in
 * their own binding objects, and hands everything to the private constructor. The object only
 * keeps references into that view tree and has no other state.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityEditBankBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout only after every
   * child lookup succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cvSave;

  @NonNull
  public final TextInputEditText etBankNo;

  @NonNull
  public final TextInputEditText etPayeeEmail;

  @NonNull
  public final TextInputEditText etPayeePhone;

  @NonNull
  public final TextInputEditText etPayeeUsername;

  @NonNull
  public final ImageView ivExpandCity;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final RelativeLayout rlInfo2;

  @NonNull
  public final RelativeLayout rlInfo3;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilBankNo;

  @NonNull
  public final TextInputLayout tilPayeeEmail;

  @NonNull
  public final TextInputLayout tilPayeePhone;

  @NonNull
  public final TextInputLayout tilPayeeUsername;

  @NonNull
  public final TextInputEditText tvBankName;

  /**
   * Nested binding built from the child with id v_bank, so views inside that sub-layout are
   * reached through this object rather than through a raw View.
   */
  @NonNull
  public final MoreViewBankBinding vBank;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Nested binding for the v_toolbar child, created by LayoutToolbarBinding.bind once the lookup
   * of that child has succeeded.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so instances come only from bind, which has already rejected every null child. The
   * constructor itself stores the references without checking them.
   */
  private MoreActivityEditBankBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCardView cvSave,
      @NonNull TextInputEditText etBankNo, @NonNull TextInputEditText etPayeeEmail,
      @NonNull TextInputEditText etPayeePhone, @NonNull TextInputEditText etPayeeUsername,
      @NonNull ImageView ivExpandCity, @NonNull LinearLayout llBank,
      @NonNull RelativeLayout rlInfo2, @NonNull RelativeLayout rlInfo3,
      @NonNull TextInputLayout tilBankName, @NonNull TextInputLayout tilBankNo,
      @NonNull TextInputLayout tilPayeeEmail, @NonNull TextInputLayout tilPayeePhone,
      @NonNull TextInputLayout tilPayeeUsername, @NonNull TextInputEditText tvBankName,
      @NonNull MoreViewBankBinding vBank, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvSave = cvSave;
    this.etBankNo = etBankNo;
    this.etPayeeEmail = etPayeeEmail;
    this.etPayeePhone = etPayeePhone;
    this.etPayeeUsername = etPayeeUsername;
    this.ivExpandCity = ivExpandCity;
    this.llBank = llBank;
    this.rlInfo2 = rlInfo2;
    this.rlInfo3 = rlInfo3;
    this.tilBankName = tilBankName;
    this.tilBankNo = tilBankNo;
    this.tilPayeeEmail = tilPayeeEmail;
    this.tilPayeePhone = tilPayeePhone;
    this.tilPayeeUsername = tilPayeeUsername;
    this.tvBankName = tvBankName;
    this.vBank = vBank;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vToolbar = vToolbar;
  }

  /**
   * Returns the same view object that bind received, which is the view to place in a window or
   * parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is
   * attached nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static MoreActivityEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static MoreActivityEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root, but attach is always false
    // here. With attach true, inflate would return parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.more_activity_edit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a RelativeLayout containing every id
   * below, otherwise a NullPointerException names the first absent id in lookup order.
   */
  @NonNull
  public static MoreActivityEditBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id being searched for.
    missingId: {
      // Example: if btn_save is found but cv_save is not, id equals R.id.cv_save at the break, so
      // the exception names cv_save and the remaining children are never searched.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_save;
      MaterialCardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      TextInputEditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_payee_email;
      TextInputEditText etPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeEmail == null) {
        break missingId;
      }

      id = R.id.et_payee_phone;
      TextInputEditText etPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (etPayeePhone == null) {
        break missingId;
      }

      id = R.id.et_payee_username;
      TextInputEditText etPayeeUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeUsername == null) {
        break missingId;
      }

      id = R.id.iv_expand_city;
      ImageView ivExpandCity = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCity == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.rl_info2;
      RelativeLayout rlInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo2 == null) {
        break missingId;
      }

      id = R.id.rl_info3;
      RelativeLayout rlInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo3 == null) {
        break missingId;
      }

      id = R.id.til_bank_name;
      TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      id = R.id.til_bank_no;
      TextInputLayout tilBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tilBankNo == null) {
        break missingId;
      }

      id = R.id.til_payee_email;
      TextInputLayout tilPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilPayeeEmail == null) {
        break missingId;
      }

      id = R.id.til_payee_phone;
      TextInputLayout tilPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPayeePhone == null) {
        break missingId;
      }

      id = R.id.til_payee_username;
      TextInputLayout tilPayeeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilPayeeUsername == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextInputEditText tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.v_bank;
      View vBank = ViewBindings.findChildViewById(rootView, id);
      if (vBank == null) {
        break missingId;
      }
      // The nested bind runs as soon as v_bank is found, before the divider and toolbar lookups,
      // so anything it throws propagates from here ahead of those checks.
      MoreViewBankBinding binding_vBank = MoreViewBankBinding.bind(vBank);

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

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // As with v_bank, the raw toolbar view is replaced by its binding, and only the binding is
      // passed to the constructor.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // Reached only when all lookups succeed; the RelativeLayout cast is the last check before
      // the instance is built.
      return new MoreActivityEditBankBinding((RelativeLayout) rootView, btnSave, cvSave, etBankNo,
          etPayeeEmail, etPayeePhone, etPayeeUsername, ivExpandCity, llBank, rlInfo2, rlInfo3,
          tilBankName, tilBankNo, tilPayeeEmail, tilPayeePhone, tilPayeeUsername, tvBankName,
          binding_vBank, vDivider1, vDivider2, vDivider3, binding_vToolbar);
    }
    // Reachable only through a break; getResourceName turns the numeric id into its resource name
    // so the message identifies the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so callers handling
    // failures from bind should expect this type carrying the message built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
