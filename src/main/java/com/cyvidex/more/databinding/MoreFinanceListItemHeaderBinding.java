/*
 * Binds the header row of the finance list to typed fields: its title and the in and out label and
 * value pairs. inflate creates the header layout and passes its root to bind, which resolves the
 * five children in order and either returns an instance or throws. bind can also be called on its
 * own for a view inflated elsewhere.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreFinanceListItemHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInLabel;

  @NonNull
  public final TextView tvInValue;

  @NonNull
  public final TextView tvOutLabel;

  @NonNull
  public final TextView tvOutValue;

  @NonNull
  public final TextView tvTitle;

  private MoreFinanceListItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInLabel, @NonNull TextView tvInValue, @NonNull TextView tvOutLabel,
      @NonNull TextView tvOutValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInLabel = tvInLabel;
    this.tvInValue = tvInValue;
    this.tvOutLabel = tvOutLabel;
    this.tvOutValue = tvOutValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFinanceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFinanceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_finance_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent child, so when several are missing the
   * exception names only the first of them, for example tv_in_label before tv_title.
   */
  @NonNull
  public static MoreFinanceListItemHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_in_label;
      TextView tvInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInLabel == null) {
        break missingId;
      }

      id = R.id.tv_in_value;
      TextView tvInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInValue == null) {
        break missingId;
      }

      id = R.id.tv_out_label;
      TextView tvOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLabel == null) {
        break missingId;
      }

      id = R.id.tv_out_value;
      TextView tvOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MoreFinanceListItemHeaderBinding((RelativeLayout) rootView, tvInLabel, tvInValue,
          tvOutLabel, tvOutValue, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number. The unchecked exception means a layout lacking one of these
    // children fails at bind time instead of later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
