/*
 * Holds typed references to the bottom_sheet_express_map layout: a RelativeLayout root, an address
 * summary text and a confirm button. inflate builds the layout, and bind resolves the two child
 * views by ID, throwing if either is absent.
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

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;

public final class BottomSheetExpressMapBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Same object as rootView, exposed publicly with the root's own type. bind assigns it by cast,
   * not by lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddressSummary;

  private BottomSheetExpressMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RelativeLayout root,
      @NonNull TextView tvAddressSummary) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.root = root;
    this.tvAddressSummary = tvAddressSummary;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExpressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExpressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_express_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExpressMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below rootView. This step has no break path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_address_summary;
      TextView tvAddressSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSummary == null) {
        break missingId;
      }

      return new BottomSheetExpressMapBinding((RelativeLayout) rootView, btnConfirm, root,
          tvAddressSummary);
    }
    // id still holds btn_confirm or tv_address_summary, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
