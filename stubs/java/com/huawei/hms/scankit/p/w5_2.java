/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, only on Huawei's repository): its internal
   scan result (obfuscated name w5_2, decompiled as w5_2), handed from listener to listener; the app
   reads nothing from it. */
package com.huawei.hms.scankit.p;

public final class w5_2 {
}
