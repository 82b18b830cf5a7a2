/*
 * Binds the online-card view under a LinearLayout root. Its views are a payment_card text, an add
 * area made of a RelativeLayout with an icon and a text, a card text, an arrow image and a
 * divider. Callers inflate through this class or bind an existing tree. bind resolves the seven
 * children in alphabetical id order and throws with the first one absent.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.pay.R;

public final class PayViewOnlineCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView ivSingleArrow2;

  @NonNull
  public final TextView paymentCard;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final View vDivider;

  private PayViewOnlineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAdd,
      @NonNull ImageView ivSingleArrow2, @NonNull TextView paymentCard,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvAdd, @NonNull TextView tvCard,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.icAdd = icAdd;
    this.ivSingleArrow2 = ivSingleArrow2;
    this.paymentCard = paymentCard;
    this.rlAdd = rlAdd;
    this.tvAdd = tvAdd;
    this.tvCard = tvCard;
    this.vDivider = vDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewOnlineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewOnlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // still returning the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.pay_view_online_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewOnlineCardBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when one fails the break leaves it pointing at
    // that view. If rl_add is absent, ic_add, iv_single_arrow2 and payment_card pass, and the
    // exception names rl_add.
    int id;
    missingId: {
      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.iv_single_arrow2;
      ImageView ivSingleArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleArrow2 == null) {
        break missingId;
      }

      id = R.id.payment_card;
      TextView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as View, so the divider may be any view class with this id.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Built only after all seven lookups returned non-null, which is what keeps every @NonNull
      // field true.
      return new PayViewOnlineCardBinding((LinearLayout) rootView, icAdd, ivSingleArrow2,
          paymentCard, rlAdd, tvAdd, tvCard, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
