/*
 * Gives typed access to the views of the more_activity_update_email layout: a next-step button, a
 * form container, two SuperInputLayout fields with their labels, a big title, a tv_cs label and a
 * toolbar include. Both inflate overloads produce the view tree and end in bind. bind checks nine
 * ids in fixed order, binds the toolbar include through its own class, and calls the private
 * constructor only when all are present. A missing view leads to a NullPointerException carrying
 * that id's resource name.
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

public final class MoreActivityUpdateEmailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Found by id and cast to SuperInputLayout, so the layout must use that exact class or a
   * subclass at sil_email; the same applies to silSmsCode.
   */
  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * The nested binding for the include with id toolbar, not the view itself.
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

  private MoreActivityUpdateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle, @NonNull TextView tvCs,
      @NonNull TextView tvEmail, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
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
  public static MoreActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView that follows throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.more_activity_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityUpdateEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is alphabetical by id, btn_next_step through tv_sms_code, so the first missing id
    // in that order is the one reported.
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
      // The include is bound as soon as it is found. An exception from the nested bind stops the
      // walk before the text views are checked.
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

      // The argument order must match the constructor. The two SuperInputLayouts and the four
      // TextViews share types, so a swap would compile but would cross-wire the fields.
      return new MoreActivityUpdateEmailBinding((RelativeLayout) rootView, btnNextStep, llForm,
          silEmail, silSmsCode, binding_toolbar, tvBigTitle, tvCs, tvEmail, tvSmsCode);
    }
    // Example: if only tv_cs is absent, the block breaks after the tv_big_title lookup succeeded
    // with id equal to R.id.tv_cs. The message then ends with package:id/tv_cs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
