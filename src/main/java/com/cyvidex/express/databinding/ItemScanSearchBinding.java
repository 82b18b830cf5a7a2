/*
 * Wraps the item_scan_search layout, whose root is a RelativeLayout holding one required TextView,
 * waybillNo. Both inflate overloads funnel into bind, which looks the TextView up and fails fast
 * with the missing id's resource name if the layout lacks it.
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

public final class ItemScanSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView waybillNo;

  private ItemScanSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.waybillNo = waybillNo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the right view; parent only supplies layout params here, and the add happens
    // separately below.
    View root = inflater.inflate(R.layout.item_scan_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.waybillNo;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      return new ItemScanSearchBinding((RelativeLayout) rootView, waybillNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
