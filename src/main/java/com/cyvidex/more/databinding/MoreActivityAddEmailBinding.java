/*
 * Binds the more_activity_add_email layout, whose views include two SuperInputLayout fields, a
 * MaterialButton and a toolbar include wrapped in LayoutToolbarBinding. inflate builds the view
 * tree, and bind looks up eight required ids in order. bind returns a complete instance, or throws
 * a NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityAddEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Both input fields are typed SuperInputLayout; a view of another class at either id makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silSmsCode;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Only bind calls this, passing views already checked non-null. The two SuperInputLayouts and
   * three TextViews are matched by position alone.
   */
  private MoreActivityAddEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCs, @NonNull TextView tvEmail,
      @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llForm = llForm;
    this.silEmail = silEmail;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvCs = tvCs;
    this.tvEmail = tvEmail;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached layout root, then adds it to parent only on request; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.more_activity_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityAddEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break leaves it on the first absent view. If sil_sms_code
    // and tv_cs are both missing, sil_sms_code is reported because it is checked first.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.sil_email;
      SuperInputLayout silEmail = ViewBindings.findChildViewById(rootView, id);
      if (silEmail == null) {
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
      // Made once the toolbar view is found but before tv_cs, tv_email and tv_sms_code are
      // checked; a later miss discards it when the exception is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      return new MoreActivityAddEmailBinding((RelativeLayout) rootView, btnAdd, llForm, silEmail,
          silSmsCode, binding_toolbar, tvCs, tvEmail, tvSmsCode);
    }
    // Maps the id from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
