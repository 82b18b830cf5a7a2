/*
 * A BarcodeView subclass whose three constructors only forward to the superclass, leaving the
 * inherited camera and decoding behaviour unchanged.
 */
package com.cyvidex.express.ui.scan.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * The camera surface of layout_custom_barcode_scanner (id zxing_barcode_surface).
 */
public class CustomBarcodeView extends BarcodeView {

  public CustomBarcodeView(Context context) {
    super(context);
  }

  public CustomBarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
