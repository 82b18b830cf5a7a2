/*
 * Wraps the views of the delivery-fee layout so callers reach them as typed fields instead of
 * looking them up. Either inflate variant builds the view tree and passes its root to bind. bind
 * can also take a tree that is already inflated. It resolves each required child by id and returns
 * a binding, or it fails naming the id that was absent.
 */
package com.cyvidex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.pay.R;

public final class PayDeliveryFeeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDeliveryFee;

  @NonNull
  public final TextInputLayout tilDeliveryFeeLabel;

  @NonNull
  public final TextInputEditText tvDeliveryFee;

  /**
   * Only bind calls this, and only after every child was found, so no field is ever null.
   */
  private PayDeliveryFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutDeliveryFee, @NonNull TextInputLayout tilDeliveryFeeLabel,
      @NonNull TextInputEditText tvDeliveryFee) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.tilDeliveryFeeLabel = tilDeliveryFeeLabel;
    this.tvDeliveryFee = tvDeliveryFee;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // bind needs that root. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.pay_delivery_fee, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDeliveryFeeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_delivery_fee;
      LinearLayout layoutDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryFee == null) {
        break missingId;
      }

      id = R.id.til_delivery_fee_label;
      TextInputLayout tilDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextInputEditText tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PayDeliveryFeeBinding((LinearLayout) rootView, ivArrow, layoutDeliveryFee,
          tilDeliveryFeeLabel, tvDeliveryFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
