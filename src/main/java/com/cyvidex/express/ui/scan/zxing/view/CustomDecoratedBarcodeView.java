package com.cyvidex.express.ui.scan.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scan-print scanner view: a DecoratedBarcodeView that remembers whether the torch is on, so
 * the torch button can toggle it.
 */
public class CustomDecoratedBarcodeView extends DecoratedBarcodeView {

  /**
   * Starts off and only follows calls made through this view.
   */
  private boolean torch = false;

  public CustomDecoratedBarcodeView(Context context) {
    super(context);
  }

  public CustomDecoratedBarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomDecoratedBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean isTorch() {
    return torch;
  }

  @Override
  public void setTorchOn() {
    super.setTorchOn();
    // Set after super, so a call that throws leaves the flag unchanged.
    torch = true;
  }

  @Override
  public void setTorchOff() {
    super.setTorchOff();
    torch = false;
  }
}
