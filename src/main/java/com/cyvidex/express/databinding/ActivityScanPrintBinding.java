/*
 * Binds the scan-and-print screen's layout, rooted in a LinearLayout, to three ImageViews, a
 * RecyclerView and a CustomDecoratedBarcodeView. It has no included layouts, so bind only checks
 * that each of the five children exists and has its declared type. Callers get the binding from
 * inflate or by calling bind on an existing tree.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;
import com.cyvidex.express.ui.scan.zxing.view.CustomDecoratedBarcodeView;

public final class ActivityScanPrintBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView operate;

  @NonNull
  public final RecyclerView simpleOrderRv;

  @NonNull
  public final ImageView torch;

  /**
   * bind finds this view by id like any other child, and the view must be of this class.
   */
  @NonNull
  public final CustomDecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScanPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView operate, @NonNull RecyclerView simpleOrderRv, @NonNull ImageView torch,
      @NonNull CustomDecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.back = back;
    this.operate = operate;
    this.simpleOrderRv = simpleOrderRv;
    this.torch = torch;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_scan_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPrintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookup order is back, operate, simple_order_rv, torch, zxing_barcode_scanner, and the
    // first null stops the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.operate;
      ImageView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.simple_order_rv;
      RecyclerView simpleOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (simpleOrderRv == null) {
        break missingId;
      }

      id = R.id.torch;
      ImageView torch = ViewBindings.findChildViewById(rootView, id);
      if (torch == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // The generic lookup result is cast to the declared variable type. A view with this id but
      // of another class throws ClassCastException rather than being reported as missing.
      CustomDecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on any other root type throws
      // ClassCastException.
      return new ActivityScanPrintBinding((LinearLayout) rootView, back, operate, simpleOrderRv,
          torch, zxingBarcodeScanner);
    }
    // For example, with torch missing, the first three lookups pass and the message carries
    // torch's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
