/*
 * Binds the item_scan_simple_order layout: a LinearLayout root with a single required TextView,
 * waybillNo, found by id in bind. Both inflate overloads end in bind, and a missing view ends in a
 * NullPointerException naming its resource id.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class ItemScanSimpleOrderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waybillNo;

  private ItemScanSimpleOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.waybillNo = waybillNo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanSimpleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanSimpleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_simple_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanSimpleOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.waybillNo;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ItemScanSimpleOrderBinding((LinearLayout) rootView, waybillNo);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
