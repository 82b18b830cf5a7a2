/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, only on Huawei's repository): scan options;
   the app only builds the default ones (every code format). */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
  private HmsScanAnalyzerOptions() {
  }

  public static class Creator {
    public HmsScanAnalyzerOptions create() {
      return new HmsScanAnalyzerOptions();
    }
  }
}
