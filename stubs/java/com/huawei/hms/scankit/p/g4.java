/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, only on Huawei's repository): its internal
   listener (obfuscated name g4) that receives the result of a scan. */
package com.huawei.hms.scankit.p;

public interface g4 {
  void a(w5_2 scanResult);
}
