/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, only on Huawei's repository): startScan opens
   ScanKitActivity, which scans with the camera through zxing-android-embedded and returns an HmsScan
   under RESULT. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
  public static final String RESULT = "SCAN_RESULT";

  private ScanUtil() {
  }

  /**
   * options is ignored; ScanKit would limit the scanned formats to it.
   */
  public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    return 0;
  }
}
