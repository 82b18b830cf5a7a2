/*
 * Holds typed references to the views of the more_activity_edit_phone_by_email layout, which has
 * two SuperInputLayout children and seven TextView children. The inflate overloads build the tree
 * and pass its root to bind. bind checks twelve child ids in a fixed order and wraps the toolbar
 * child in a LayoutToolbarBinding. It then constructs the immutable holder, or throws with the
 * name of the first id it could not find.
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

public final class MoreActivityEditPhoneByEmailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silEmail;

  @NonNull
  public final SuperInputLayout silSmsCode;

  /**
   * Holds the toolbar as its own binding object, created from the child with id toolbar, so its
   * inner views are reached through that object.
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
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSwitchPhone;

  /**
   * Private; bind is the only caller and supplies arguments it has already checked for null.
   */
  private MoreActivityEditPhoneByEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silEmail, @NonNull SuperInputLayout silSmsCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBigTitle, @NonNull TextView tvCs,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTips, @NonNull TextView tvSmsCode,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSwitchPhone) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.llForm = llForm;
    this.silEmail = silEmail;
    this.silSmsCode = silSmsCode;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvCs = tvCs;
    this.tvEmail = tvEmail;
    this.tvEmailTips = tvEmailTips;
    this.tvSmsCode = tvSmsCode;
    this.tvSubtitle = tvSubtitle;
    this.tvSwitchPhone = tvSwitchPhone;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityEditPhoneByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws a
   * NullPointerException, so a parent is required whenever attaching.
   */
  @NonNull
  public static MoreActivityEditPhoneByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so the returned view is the layout
    // root that bind expects, not parent.
    View root = inflater.inflate(R.layout.more_activity_edit_phone_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all twelve ids looked up below. Lookup
   * order decides which absent id is reported when several are missing.
   */
  @NonNull
  public static MoreActivityEditPhoneByEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A break from anywhere inside this block skips the constructor and goes to the error path,
    // where id still holds the failing id. Example: if tv_email_tips is missing, every earlier
    // lookup has already passed and id equals R.id.tv_email_tips.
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
      // The nested bind runs right after the toolbar lookup, so anything it throws propagates
      // before tv_big_title and the later views are checked.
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

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_phone;
      TextView tvSwitchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPhone == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the RelativeLayout cast is the final check
      // before construction.
      return new MoreActivityEditPhoneByEmailBinding((RelativeLayout) rootView, btnNextStep, llForm,
          silEmail, silSmsCode, binding_toolbar, tvBigTitle, tvCs, tvEmail, tvEmailTips, tvSmsCode,
          tvSubtitle, tvSwitchPhone);
    }
    // Converts the failing id into its resource name so the message identifies the absent view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
