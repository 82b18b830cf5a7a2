/*
 * Binds a payment-method list row: check and logo images, title, value and note texts, a divider,
 * and the row root. bind resolves six children by id and uses the root itself as llRoot, so llRoot
 * and getRoot() return the same object. inflate creates the tree and delegates to bind.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.pay.R;

public final class PayListItemPaymentMethodBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  private PayListItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivLogo, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the row root, which bind casts. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_list_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayListItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root layout itself is the ll_root view
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot needs no id check because findChildViewById only searches rootView's descendants
      // and never matches rootView itself.
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as a plain View, so any view class carrying v_divider satisfies this lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // llRoot and the cast rootView are the same instance, passed twice.
      return new PayListItemPaymentMethodBinding((LinearLayout) rootView, ivCheck, ivLogo, llRoot,
          tvNote, tvTitle, tvValue, vDivider);
    }
    // A row missing tv_title passes the two image lookups and tv_note, breaks at tv_title, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
