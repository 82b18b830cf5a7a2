/*
 * Binds the views of the more_activity_input_password layout to typed public fields. The layout
 * holds two password rows, each with an edit field, a clear icon and an eye icon, plus a save
 * button, an error text and an included toolbar. Both inflate overloads end in bind, which finds
 * twelve views under the root by ID in declaration order and fails on the first missing one. The
 * constructor is reached only from bind with all of them found, so no public field is null on a
 * returned instance.
 */
package com.cyvidex.more.databinding;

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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityInputPasswordBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearPasswordConfirm;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  /**
   * The lookup for rl_password_new asks for a LinearLayout, which matches this field's declared
   * type.
   */
  @NonNull
  public final LinearLayout rlPasswordNew;

  @NonNull
  public final TextView tvError;

  /**
   * Nested binding wrapping the included toolbar, so its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so bind is the only way to create an instance, and only once every argument has been
   * found.
   */
  private MoreActivityInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull ImageView ivClearPassword,
      @NonNull ImageView ivClearPasswordConfirm, @NonNull ImageView ivEye,
      @NonNull ImageView ivEyeConfirm, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordConfirm, @NonNull LinearLayout rlPasswordNew,
      @NonNull TextView tvError, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivClearPassword = ivClearPassword;
    this.ivClearPasswordConfirm = ivClearPasswordConfirm;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.rlPasswordNew = rlPasswordNew;
    this.tvError = tvError;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit addView below does the
    // attaching. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a check breaks out of the block it names the view
    // that just failed rather than an earlier one.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The generic lookup casts to EditText at this assignment, so a view of another type with
      // this ID throws ClassCastException.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_password_confirm;
      ImageView ivClearPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_confirm;
      ImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_confirm;
      LinearLayout llPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.rl_password_new;
      LinearLayout rlPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordNew == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // v_toolbar is looked up last, so it is reported only when all eleven earlier views exist.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root cast to RelativeLayout throws ClassCastException if the root passed to bind is
      // another type.
      return new MoreActivityInputPasswordBinding((RelativeLayout) rootView, btnSave, etPassword,
          etPasswordConfirm, ivClearPassword, ivClearPasswordConfirm, ivEye, ivEyeConfirm,
          llPassword, llPasswordConfirm, rlPasswordNew, tvError, binding_vToolbar);
    }
    // Example: if et_password_confirm is absent, the checks for btn_save and et_password pass, id
    // holds R.id.et_password_confirm, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
