/*
 * Binds the list_item_delivery_fee layout, a LinearLayout row with a check image and a name text.
 * The inflate overloads create the row and call bind, and bind can also be used on its own with a
 * row view that already exists.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class ListItemDeliveryFeeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckSign;

  @NonNull
  public final TextView tvName;

  private ListItemDeliveryFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckSign,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckSign = ivCheckSign;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the row the parent's layout parameters. The row
    // is added to parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryFeeBinding bind(@NonNull View rootView) {
    int id;
    // iv_check_sign is searched before tv_name, so when both are absent only iv_check_sign is
    // named in the exception.
    missingId: {
      id = R.id.iv_check_sign;
      ImageView ivCheckSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws ClassCastException
      // before any binding exists.
      return new ListItemDeliveryFeeBinding((LinearLayout) rootView, ivCheckSign, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
