/*
 * Binds the activity_customer_service layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the call button, back arrow and contact
 * text by id and stores them with the root LinearLayout. bind either returns a binding with all
 * three views found or throws, so callers never get a partly filled binding.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnCall;

  public final ImageView ivBack;

  public final TextView tvContactCs;

  private ActivityCustomerServiceBinding(LinearLayout rootView,
      MaterialButton btnCall, ImageView ivBack, TextView tvContactCs) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivBack = ivBack;
    this.tvContactCs = tvContactCs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomerServiceBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_contact_cs;
      TextView tvContactCs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, btnCall, ivBack,
          tvContactCs);
    }
    // For example, if btn_call is found but iv_back is not, id still holds R.id.iv_back here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
