/*
 * Maps the delete-account layout's views (a close-account button, logo, several text views, a
 * divider and an included toolbar) onto fields under a RelativeLayout root. Inflating goes through
 * the three-argument inflate, which hands the root to bind; bind can also wrap a tree inflated
 * elsewhere. bind resolves eight ids in sequence and constructs the binding only when all are
 * present, otherwise it throws with the resource name of the first missing one.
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

public final class MoreActivityDeleteAccountBinding {
  /**
   * Private and returned by getRoot; its RelativeLayout type follows from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCloseAccount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Kept as a plain View, so bind does no type cast for it and any widget class carrying this id
   * is accepted.
   */
  @NonNull
  public final View vDivider;

  /**
   * The included toolbar is held as its own binding, not as a View.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Only bind calls this, after confirming all eight views exist.
   */
  private MoreActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCloseAccount, @NonNull ImageView ivLogo,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWarn, @NonNull View vDivider, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvSubtitle = tvSubtitle;
    this.tvWarn = tvWarn;
    this.vDivider = vDivider;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived LayoutParams
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attachment is done explicitly below, which keeps
    // the returned root the layout's own view.
    View root = inflater.inflate(R.layout.more_activity_delete_account, parent, false);
    // Asking to attach with a null parent throws NullPointerException at the next call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are tried from btn_close_account through v_toolbar; the first null exits the block, so
    // when tv_message and tv_warn are both missing, only tv_message is named.
    missingId: {
      id = R.id.btn_close_account;
      // A view of another widget type under this id throws ClassCastException instead of the
      // missing-view error.
      MaterialButton btnCloseAccount = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Resolution of the toolbar's inner views is left to LayoutToolbarBinding.bind, which raises
      // its own errors.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // Reached only when all eight lookups succeeded; a non-RelativeLayout root throws
      // ClassCastException here.
      return new MoreActivityDeleteAccountBinding((RelativeLayout) rootView, btnCloseAccount,
          ivLogo, tvMessage, tvMessage2, tvSubtitle, tvWarn, vDivider, binding_vToolbar);
    }
    // id holds the failed id; its resource name, of the form package:type/entry, completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
