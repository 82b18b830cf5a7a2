/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, only on Huawei's repository): a scan result
   carrying the decoded text, as ScanUtil.startScan hands it back under ScanUtil.RESULT. */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
  private final String originalValue;

  public HmsScan(String originalValue) {
    this.originalValue = originalValue;
  }

  /** The decoded text of the code. */
  public String getOriginalValue() {
    return originalValue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(originalValue);
  }

  public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
    @Override
    public HmsScan createFromParcel(Parcel in) {
      return new HmsScan(in.readString());
    }

    @Override
    public HmsScan[] newArray(int size) {
      return new HmsScan[size];
    }
  };
}
