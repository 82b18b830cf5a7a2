/*
 * Attaches the layout_custom_barcode_scanner views directly into a caller-supplied parent and
 * binds them from that parent. The barcode surface and viewfinder are both required; bind looks
 * them up in that order and throws naming the first absent id. Because the views are added to
 * parent rather than returned under a root of their own, parent itself becomes the binding's root.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;
import com.cyvidex.express.ui.scan.zxing.view.CustomBarcodeView;
import com.cyvidex.express.ui.scan.zxing.view.CustomViewfinderView;

public final class LayoutCustomBarcodeScannerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomBarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private LayoutCustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull CustomBarcodeView zxingBarcodeSurface,
      @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it demands a non-null parent: the inflated views have
   * nowhere to go without one.
   */
  @NonNull
  public static LayoutCustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not used because bind then
    // runs on parent, where the new children can be found.
    inflater.inflate(R.layout.layout_custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      CustomBarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new LayoutCustomBarcodeScannerBinding(rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
