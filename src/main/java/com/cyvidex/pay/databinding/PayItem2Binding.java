/*
 * Gives typed handles to the label and value text views of the pay_item_2 layout. It matches the
 * item-1 binding field for field but inflates a different layout. Callers either inflate through
 * this class or pass an existing tree to bind, which returns a binding only when both ids resolve.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.pay.R;

public final class PayItem2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private PayItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent. Attaching,
    // when asked for, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PayItem2Binding((LinearLayout) rootView, tvLabel, tvValue);
    }
    // Runs only after a break, so id is tv_label or tv_value, whichever was checked first and
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
