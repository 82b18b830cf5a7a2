/*
 * Holds typed references to the seven child views of the view_online_card layout, rooted at a
 * LinearLayout. inflate creates the layout and hands its root to bind. bind resolves the children
 * in a fixed order and stops at the first one that is absent, throwing an exception that carries
 * that view's resource name. A binding only exists once every child is found.
 */
package com.cyvidex.express.databinding;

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

import com.cyvidex.express.R;

public final class ViewOnlineCardBinding {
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

  /**
   * Only bind calls this constructor, and bind calls it only after every lookup succeeds, so none
   * of the public fields can be null.
   */
  private ViewOnlineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAdd,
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
  public static ViewOnlineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root; attaching, if requested, is
    // done separately on the next lines.
    View root = inflater.inflate(R.layout.view_online_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null aborts the rest. For example, if tv_add
    // is absent, tv_card and v_divider are never searched and the message names tv_add.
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
      // Typed as a plain View, so any kind of view carrying this ID satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewOnlineCardBinding((LinearLayout) rootView, icAdd, ivSingleArrow2, paymentCard,
          rlAdd, tvAdd, tvCard, vDivider);
    }
    // id holds the ID of whichever lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
