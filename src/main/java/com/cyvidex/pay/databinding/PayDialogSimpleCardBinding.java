/*
 * Gives typed access to the four required views of the simple card dialog layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind checks the confirm
 * button, close icon, message and title in that order. It either returns a binding or throws
 * naming the first absent id.
 */
package com.cyvidex.pay.databinding;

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
import com.cyvidex.pay.R;

public final class PayDialogSimpleCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private PayDialogSimpleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate forwards here with a null parent and no attaching, so the root's
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static PayDialogSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_simple_card, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, so the inflater is told not to attach; it then
      // returns the root view itself, which bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogSimpleCardBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches inside rootView. When a lookup returns null, the break skips
    // construction and drops to the exception while id still holds that view's id.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PayDialogSimpleCardBinding((RelativeLayout) rootView, btnConfirm, ivClose,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable resource name so the message shows
    // which view was absent; a layout lacking tv_title fails here after the first three lookups
    // pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
