/*
 * Binds a list row built from R.layout.list_item_payment_method to fields for its ImageView and
 * two TextViews. inflate inflates that layout and passes it to bind, and bind can also wrap a row
 * view inflated elsewhere. bind looks up the three children by id in order and builds the object
 * only if all exist. Otherwise it throws NullPointerException naming the first missing id. The
 * root must be a LinearLayout, because the constructor call casts it.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class ListItemPaymentMethodBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCheckSign;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBalance;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  private ListItemPaymentMethodBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivCheckSign,
      @androidx.annotation.NonNull android.widget.TextView tvBalance,
      @androidx.annotation.NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivCheckSign = ivCheckSign;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListItemPaymentMethodBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListItemPaymentMethodBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the row itself as the returned root for bind, while parent, when given, still
    // supplies layout parameters. addView then attaches it only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListItemPaymentMethodBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_check_sign;
      ImageView ivCheckSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSign == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ListItemPaymentMethodBinding((LinearLayout) rootView, ivCheckSign, tvBalance,
          tvName);
    }
    // For example, if tv_balance is missing, id holds R.id.tv_balance, the message ends with its
    // resource name, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
