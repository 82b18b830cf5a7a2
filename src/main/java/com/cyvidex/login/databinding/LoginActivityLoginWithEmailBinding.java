/*
 * Gives typed access to the views of the login_activity_login_with_email layout, so callers do not
 * need their own findViewById calls. Each inflate overload builds the view tree from that layout
 * and passes the root to bind. bind looks up every required child by id, wraps the toolbar and
 * agreement sub-layouts in their own binding objects, and passes everything to the private
 * constructor. Its fields are all final and filled once, so a view swapped into the tree later is
 * not seen. bind throws if an id is absent rather than returning a partly filled object.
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

public final class LoginActivityLoginWithEmailBinding {
  /**
   * Private and reached only through getRoot. Because bind casts the root it is given to
   * RelativeLayout, the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llRegisterOrForgotPassword;

  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silPassword;

  /**
   * Holds a nested binding rather than a View, so the toolbar's inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchPhone;

  /**
   * Also a nested binding, built by bind from the view found under v_agreement.
   */
  @NonNull
  public final ViewTermConditionsAndPrivacyPolicyBinding vAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LoginActivityLoginWithEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llRegisterOrForgotPassword, @NonNull SuperInputLayout silEmail,
      @NonNull SuperInputLayout silPassword, @NonNull LayoutToolbarWithCloseBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvEmail, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvRegister, @NonNull TextView tvSwitchPhone,
      @NonNull ViewTermConditionsAndPrivacyPolicyBinding vAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llForm = llForm;
    this.llRegisterOrForgotPassword = llRegisterOrForgotPassword;
    this.silEmail = silEmail;
    this.silPassword = silPassword;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvSwitchPhone = tvSwitchPhone;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. The parent is used only for layout params, and the root,
    // not the parent, is what bind must receive, because inflating with attach set returns the
    // parent instead.
    View root = inflater.inflate(R.layout.login_activity_login_with_email, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginWithEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, and a null result breaks out of this block with that id
    // still held. For example, if btn_login and ll_form are found but
    // ll_register_or_forgot_password is not, id still equals R.id.ll_register_or_forgot_password
    // when the error is built. Only the first missing view, in this lookup order, is reported.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.sil_email;
      SuperInputLayout silEmail = ViewBindings.findChildViewById(rootView, id);
      if (silEmail == null) {
        break missingId;
      }

      id = R.id.sil_password;
      SuperInputLayout silPassword = ViewBindings.findChildViewById(rootView, id);
      if (silPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind checks the toolbar's own children and can throw for one of them before
      // the remaining lookups here run.
      LayoutToolbarWithCloseBinding binding_toolbar = LayoutToolbarWithCloseBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch_phone;
      TextView tvSwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPhone == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      View vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }
      ViewTermConditionsAndPrivacyPolicyBinding binding_vAgreement = ViewTermConditionsAndPrivacyPolicyBinding.bind(vAgreement);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LoginActivityLoginWithEmailBinding((RelativeLayout) rootView, btnLogin, llForm,
          llRegisterOrForgotPassword, silEmail, silPassword, binding_toolbar, tvBigTitle, tvEmail,
          tvForgotPassword, tvPassword, tvRegister, tvSwitchPhone, binding_vAgreement);
    }
    // Turns the numeric id into its resource name for a readable message. Resources throws
    // NotFoundException instead if it does not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
