/*
 * Wraps the popup_fee_details layout in a typed holder exposing its RelativeLayout root and the
 * fee-details RecyclerView. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view that is already inflated. Both paths end in bind, which looks up the
 * required child and throws with the resource name if it is absent.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class PopupFeeDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFeeDetails;

  private PopupFeeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFeeDetails) {
    this.rootView = rootView;
    this.rvFeeDetails = rvFeeDetails;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_fee_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, so the code
    // after it can name the missing view.
    missingId: {
      id = R.id.rv_fee_details;
      RecyclerView rvFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PopupFeeDetailsBinding((RelativeLayout) rootView, rvFeeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
