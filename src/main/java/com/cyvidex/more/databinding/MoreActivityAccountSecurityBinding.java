/*
 * Binds the more_activity_account_security layout. inflate creates the view tree, and bind looks
 * up fifteen required child ids in sequence. bind either returns an instance with every field
 * filled or throws for the first id it cannot find. The toolbar include is exposed as a
 * LayoutToolbarBinding, which is built partway through the lookup chain. Every reference is final
 * and tied to the view tree passed to bind.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to RelativeLayout only when it builds the
   * instance, after every child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowEmail;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivBindLogo;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  /**
   * Typed LinearLayout, unlike the RelativeLayout rows beside it. A view with this id that is not
   * a LinearLayout makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  /**
   * A nested binding for the included toolbar, not a bare View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailBind;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  /**
   * Only bind calls this. Arguments of the same type, such as the six TextViews, are matched by
   * position alone, so swapping two still compiles but assigns the wrong views.
   */
  private MoreActivityAccountSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowEmail, @NonNull ImageView ivArrowPhone,
      @NonNull ImageView ivBindLogo, @NonNull LinearLayout llForm,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull LinearLayout rlEmail, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvChangePassword, @NonNull TextView tvEmail, @NonNull TextView tvEmailBind,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberValue) {
    this.rootView = rootView;
    this.ivArrowEmail = ivArrowEmail;
    this.ivArrowPhone = ivArrowPhone;
    this.ivBindLogo = ivBindLogo;
    this.llForm = llForm;
    this.rlChangePassword = rlChangePassword;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlEmail = rlEmail;
    this.rlPhoneNumber = rlPhoneNumber;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvChangePassword = tvChangePassword;
    this.tvEmail = tvEmail;
    this.tvEmailBind = tvEmailBind;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand when asked. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.more_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was absent. When
    // several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.iv_arrow_email;
      ImageView ivArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEmail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_phone;
      ImageView ivArrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPhone == null) {
        break missingId;
      }

      id = R.id.iv_bind_logo;
      ImageView ivBindLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBindLogo == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_email;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here;
      // LayoutToolbarBinding.bind then resolves its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_account and the later ids are checked. If one of those is missing, this
      // nested binding is made and then dropped when the exception is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_bind;
      TextView tvEmailBind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBind == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_value;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      return new MoreActivityAccountSecurityBinding((RelativeLayout) rootView, ivArrowEmail,
          ivArrowPhone, ivBindLogo, llForm, rlChangePassword, rlDeleteAccount, rlEmail,
          rlPhoneNumber, binding_toolbar, tvAccount, tvChangePassword, tvEmail, tvEmailBind,
          tvPhoneNumber, tvPhoneNumberValue);
    }
    // Reached only through a break. It converts the remaining id to its resource name so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
