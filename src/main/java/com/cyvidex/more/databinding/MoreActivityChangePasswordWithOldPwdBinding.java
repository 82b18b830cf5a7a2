/*
 * Holds typed references to the views of the change-password-with-old-password layout, built
 * either by inflating that layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up eleven child ids in a fixed order, wraps the included
 * toolbar in its own LayoutToolbarBinding and passes everything to the private constructor. If an
 * id is absent, bind stops at the first gap and throws with that id's resource name, so a caller
 * gets either a fully populated binding or an exception, never a partial one.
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

public final class MoreActivityChangePasswordWithOldPwdBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silConfirmPassword;

  @NonNull
  public final SuperInputLayout silNewPassword;

  @NonNull
  public final SuperInputLayout silOldPassword;

  /**
   * This is not a View but the nested binding of the included toolbar layout, so the toolbar's own
   * children are reached through that object rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private MoreActivityChangePasswordWithOldPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silConfirmPassword, @NonNull SuperInputLayout silNewPassword,
      @NonNull SuperInputLayout silOldPassword, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvNewPassword, @NonNull TextView tvOldPassword,
      @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.llForm = llForm;
    this.silConfirmPassword = silConfirmPassword;
    this.silNewPassword = silNewPassword;
    this.silOldPassword = silOldPassword;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvPasswordError = tvPasswordError;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityChangePasswordWithOldPwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until some later addView supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityChangePasswordWithOldPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // always false here and done by hand below, so bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.more_activity_change_password_with_old_pwd, parent, false);
    // If attachToParent is true while parent is null, the next line calls addView on null and
    // throws NullPointerException, so attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityChangePasswordWithOldPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it; the
    // success path never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.btn_change_password;
      // The cast assumes this id sits on a MaterialButton; a different widget type under the same
      // id fails with ClassCastException rather than the missing-view message.
      MaterialButton btnChangePassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.sil_confirm_password;
      SuperInputLayout silConfirmPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silConfirmPassword == null) {
        break missingId;
      }

      id = R.id.sil_new_password;
      SuperInputLayout silNewPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silNewPassword == null) {
        break missingId;
      }

      id = R.id.sil_old_password;
      SuperInputLayout silOldPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to LayoutToolbarBinding.bind, so an error inside the
      // included toolbar comes from that call and not from this method's error path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new MoreActivityChangePasswordWithOldPwdBinding((RelativeLayout) rootView,
          btnChangePassword, llForm, silConfirmPassword, silNewPassword, silOldPassword,
          binding_toolbar, tvBigTitle, tvConfirmPassword, tvNewPassword, tvOldPassword,
          tvPasswordError);
    }
    // id still holds the last id tried, which is the missing one. getResourceName returns a
    // package:type/entry name, so a missing ll_form gives a message ending in id/ll_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
