/*
 * Holds typed references to the views of the more_activity_edit_phone layout. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each required child by id,
 * turns the toolbar child into a LayoutToolbarBinding, and builds the instance through the private
 * constructor. If any child is absent, bind throws instead of returning a partial object.
 */
package com.cyvidex.more.databinding;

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
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityEditPhoneBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silPhone;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * Nested binding rather than a View; it is built from the child with id toolbar as soon as that
   * child is found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSwitchEmail;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private MoreActivityEditPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle, @NonNull TextView tvCs,
      @NonNull TextView tvPhone, @NonNull TextView tvSmsCode, @NonNull TextView tvSwitchEmail) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.llForm = llForm;
    this.silPhone = silPhone;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvCs = tvCs;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
    this.tvSwitchEmail = tvSwitchEmail;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static MoreActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root rather than parent. Attaching
    // happens afterwards, and bind therefore receives the root.
    View root = inflater.inflate(R.layout.more_activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all ten ids below; otherwise this throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static MoreActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the id that was not found.
    // Example: with ll_form absent, the message names ll_form, and sil_phone onward are not
    // searched.
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.sil_sms_code;
      SuperInputLayout silSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (silSmsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates from here, before the text views after it
      // are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_switch_email;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed, so a root of another
      // type fails here with ClassCastException.
      return new MoreActivityEditPhoneBinding((RelativeLayout) rootView, btnNextStep, llForm,
          silPhone, silSmsCode, binding_toolbar, tvBigTitle, tvCs, tvPhone, tvSmsCode, tvSwitchEmail
          );
    }
    // getResourceName converts the failing id into its resource name for the NullPointerException
    // message on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
