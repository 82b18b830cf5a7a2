/*
 * Binds the history list row layout, whose only required child is a waybill number text view. The
 * binding is built either from a fresh inflation or from an existing view passed to bind.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.home.R;

public final class HomeListItemHistoryBinding {
  private final LinearLayout rootView;

  public final TextView tvWaybillNo;

  private HomeListItemHistoryBinding(LinearLayout rootView, TextView tvWaybillNo) {
    this.rootView = rootView;
    this.tvWaybillNo = tvWaybillNo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeListItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeListItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout parameters; when attachToParent is true the caller must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.home_list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeListItemHistoryBinding bind(View rootView) {
    int id;
    // The labeled block lets the single failed lookup fall through to the exception, which names
    // the view by its resource name.
    missingId: {
      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      return new HomeListItemHistoryBinding((LinearLayout) rootView, tvWaybillNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
