/*
 * Gives typed access to the views of the login_activity_login_with_phone layout, for callers that
 * would otherwise look each one up by id. inflate creates the view tree from that layout, then
 * bind finds each required child and hands them to the private constructor. The toolbar and
 * v_agreement children are wrapped in their own binding classes, while v_line is kept as a plain
 * View. The fields are final and set once, so the object reflects the tree as it was at bind time.
 * If any id is missing, bind throws and no instance is made.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarWithCloseBinding;
import com.cyvidex.core.databinding.ViewTermConditionsAndPrivacyPolicyBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.login.R;

public final class LoginActivityLoginWithPhoneBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to RelativeLayout, so the layout
   * must have a RelativeLayout at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llRegisterOrForgotPassword;

  @NonNull
  public final SuperInputLayout silCountry;

  @NonNull
  public final SuperInputLayout silPassword;

  @NonNull
  public final SuperInputLayout silPhone;

  /**
   * A nested binding object, not a View. Its children come from the toolbar layout's own binding
   * class.
   */
  @NonNull
  public final LayoutToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchEmail;

  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * A plain View with no more specific type. bind only checks that it exists.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking that it is
   * not null.
   */
  private LoginActivityLoginWithPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llRegisterOrForgotPassword, @NonNull SuperInputLayout silCountry,
      @NonNull SuperInputLayout silPassword, @NonNull SuperInputLayout silPhone,
      @NonNull LayoutToolbarWithCloseBinding toolbar, @NonNull TextView tvBigTitle,
      @NonNull TextView tvCountry, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone, @NonNull TextView tvRegister,
      @NonNull TextView tvSwitchEmail,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llForm = llForm;
    this.llRegisterOrForgotPassword = llRegisterOrForgotPassword;
    this.silCountry = silCountry;
    this.silPassword = silPassword;
    this.silPhone = silPhone;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvCountry = tvCountry;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvSwitchEmail = tvSwitchEmail;
    this.vAgreement = vAgreement;
    this.vLine = vLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The inflater then has no container for the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is fixed at false. Inflating with it set would return
    // the parent, but bind needs the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_activity_login_with_phone, parent, false);
    // A true flag with a null parent fails with NullPointerException inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginWithPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return with id still holding the id that was
    // not found. For example, if everything through sil_password is found but sil_phone is
    // missing, id equals R.id.sil_phone after the break. Lookups run in this order, so only the
    // first absent view is named.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_register_or_forgot_password;
      LinearLayout llRegisterOrForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterOrForgotPassword == null) {
        break missingId;
      }

      id = R.id.sil_country;
      SuperInputLayout silCountry = ViewBindings.findChildViewById(rootView, id);
      if (silCountry == null) {
        break missingId;
      }

      id = R.id.sil_password;
      SuperInputLayout silPassword = ViewBindings.findChildViewById(rootView, id);
      if (silPassword == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar sub-layout may throw for its own missing children, and it does so
      // before tv_big_title and later ids are checked.
      LayoutToolbarWithCloseBinding binding_toolbar = LayoutToolbarWithCloseBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch_email;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      // Builds the agreement's nested binding, which checks that sub-layout's children in turn.
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // The last lookup. It is needed only to fill vLine, with no wrapping binding.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new LoginActivityLoginWithPhoneBinding((RelativeLayout) rootView, btnNext, llForm,
          llRegisterOrForgotPassword, silCountry, silPassword, silPhone, binding_toolbar,
          tvBigTitle, tvCountry, tvForgotPassword, tvPassword, tvPhone, tvRegister, tvSwitchEmail,
          binding_vAgreement, vLine);
    }
    // Maps the failed id to its resource name so the exception text names the view.
    // getResourceName throws NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
