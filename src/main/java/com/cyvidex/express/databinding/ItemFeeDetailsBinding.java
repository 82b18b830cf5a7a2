/*
 * Binds the two text views of R.layout.item_fee_details, a charge and a fee detail name, to typed
 * fields under a RelativeLayout root. inflate creates the tree and bind finds each child by id,
 * stopping at the first missing one. The resulting instance only holds references to existing
 * views, so one is needed per inflated row.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class ItemFeeDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvFeeDetailName;

  private ItemFeeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCharge,
      @NonNull TextView tvFeeDetailName) {
    this.rootView = rootView;
    this.tvCharge = tvCharge;
    this.tvFeeDetailName = tvFeeDetailName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters. The
    // optional addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order: tv_charge, then tv_fee_detail_name. If both are absent, only
      // tv_charge is reported, because the first failure ends the search.
      id = R.id.tv_charge;
      TextView tvCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail_name;
      TextView tvFeeDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDetailName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemFeeDetailsBinding((RelativeLayout) rootView, tvCharge, tvFeeDetailName);
    }
    // The message uses the resource name rather than the raw int so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
