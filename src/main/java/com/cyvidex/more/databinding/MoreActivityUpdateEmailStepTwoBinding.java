/*
 * Gives typed access to the views of the more_activity_update_email_step_two layout. It uses the
 * same ids as the first email step, except that the button is btn_submit instead of btn_next_step,
 * and it inflates its own layout resource. inflate creates the tree and passes it to bind. bind
 * resolves nine ids in fixed order, binds the toolbar include, and builds the instance only when
 * all are present. Any absent view raises a NullPointerException naming it.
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

public final class MoreActivityUpdateEmailStepTwoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * Nested binding for the include at id toolbar; its views are reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Private, so the only path to an instance is bind, after every reference has been checked for
   * null.
   */
  private MoreActivityUpdateEmailStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle, @NonNull TextView tvCs,
      @NonNull TextView tvEmail, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llForm = llForm;
    this.silEmail = silEmail;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvCs = tvCs;
    this.tvEmail = tvEmail;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityUpdateEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityUpdateEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is left to the addView
    // below, which throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_activity_update_email_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityUpdateEmailStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked alphabetically from btn_submit to tv_sms_code. When several are missing, the
    // error names the first of them in that order.
    missingId: {
      id = R.id.btn_submit;
      // Cast to MaterialButton at this assignment. A view of another class under btn_submit throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      // Bound right after it is found, so a failing nested bind ends the walk before the four text
      // views are checked.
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

      // The argument order must follow the constructor, because same-typed neighbours such as the
      // two SuperInputLayouts would otherwise be swapped silently. The cast needs a RelativeLayout
      // root.
      return new MoreActivityUpdateEmailStepTwoBinding((RelativeLayout) rootView, btnSubmit, llForm,
          silEmail, silSmsCode, binding_toolbar, tvBigTitle, tvCs, tvEmail, tvSmsCode);
    }
    // Example: if btn_submit exists but ll_form does not, id holds R.id.ll_form here. The message
    // then ends with package:id/ll_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
