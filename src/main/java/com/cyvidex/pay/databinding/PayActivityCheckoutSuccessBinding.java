/*
 * Binds the checkout success layout: bind finds a view-package button, a logo, message and
 * subtitle text views and the included toolbar, and passes them to a private constructor that
 * stores them in final fields. Both inflate methods inflate the success layout and end in bind. A
 * missing id throws a NullPointerException carrying that id's resource name, so every returned
 * instance is fully populated.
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
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.pay.R;

public final class PayActivityCheckoutSuccessBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnViewPackage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * A nested binding over the included toolbar view, built by LayoutToolbarBinding.bind only after
   * that view's lookup succeeds.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private PayActivityCheckoutSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnViewPackage, @NonNull ImageView ivLogo,
      @NonNull TextView tvMessage, @NonNull TextView tvSubtitle,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnViewPackage = btnViewPackage;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pay_activity_checkout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityCheckoutSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id still
    // set to that lookup's id, e.g. tv_message when the button and logo were found.
    missingId: {
      id = R.id.btn_view_package;
      MaterialButton btnViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPackage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The cast requires the success layout's root to be a RelativeLayout; another root class
      // throws ClassCastException here.
      return new PayActivityCheckoutSuccessBinding((RelativeLayout) rootView, btnViewPackage,
          ivLogo, tvMessage, tvSubtitle, binding_vToolbar);
    }
    // Builds the message from the resource name of the id that failed, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
