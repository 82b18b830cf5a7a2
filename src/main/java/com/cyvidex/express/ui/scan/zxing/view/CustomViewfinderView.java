package com.cyvidex.express.ui.scan.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The viewfinder drawn over the camera surface in layout_custom_barcode_scanner (id
 * zxing_viewfinder_view).
 */
public class CustomViewfinderView extends ViewfinderView {

  /**
   * The only constructor, the one that layout inflation calls.
   */
  public CustomViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
