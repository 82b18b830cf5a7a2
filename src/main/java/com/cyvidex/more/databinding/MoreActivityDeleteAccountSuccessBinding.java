/*
 * Gives typed fields for the layout shown after an account is deleted: a close button, a logo,
 * five text views and an included toolbar under a RelativeLayout root. Both inflate overloads
 * inflate that layout and delegate to bind, which also serves trees inflated elsewhere. bind
 * resolves eight ids in a fixed order, binds the toolbar through LayoutToolbarBinding, and returns
 * a complete instance or throws naming the first id it could not find.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityDeleteAccountSuccessBinding {
  /**
   * Private and exposed via getRoot; it is a RelativeLayout because bind casts the supplied root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * The nested binding of the included toolbar, through which its inner views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private so that bind, which checks every reference, is the only way to build an instance.
   */
  private MoreActivityDeleteAccountSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView ivLogo, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage2, @NonNull TextView tvMessage3, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWarn, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvSubtitle = tvSubtitle;
    this.tvWarn = tvWarn;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot turn the root's layout_ attributes into LayoutParams; the
    // caller supplies them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides LayoutParams, and the root itself is what
    // bind receives.
    View root = inflater.inflate(R.layout.more_activity_delete_account_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go from btn_close to v_toolbar, and a missing id breaks to the error path at once;
    // if tv_message2 and tv_message3 are both absent, the message names tv_message2.
    missingId: {
      id = R.id.btn_close;
      // If another widget type carries this id, the cast throws ClassCastException rather than the
      // missing-view error.
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Errors inside the included toolbar layout are raised by this call, not by the error path
      // below.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root cast runs only after all eight children are found, so a root of another class
      // fails here.
      return new MoreActivityDeleteAccountSuccessBinding((RelativeLayout) rootView, btnClose,
          ivLogo, tvMessage, tvMessage2, tvMessage3, tvSubtitle, tvWarn, binding_vToolbar);
    }
    // id is the value whose lookup returned null; getResourceName renders it as
    // package:type/entry, so a missing tv_warn yields a message ending in id/tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
