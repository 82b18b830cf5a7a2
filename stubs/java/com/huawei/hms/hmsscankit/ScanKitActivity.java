/* Stand-in for Huawei HMS ScanKit's scanning screen (com.huawei.hms:scan, only on Huawei's
   repository): runs the zxing-android-embedded capture screen and turns its text into an HmsScan
   under ScanUtil.RESULT; a cancelled scan returns RESULT_CANCELED. Needs a manifest entry. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
  private static final int REQUEST_CAPTURE = IntentIntegrator.REQUEST_CODE;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      new IntentIntegrator(this).setRequestCode(REQUEST_CAPTURE).setBeepEnabled(false).initiateScan();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
    if (requestCode == REQUEST_CAPTURE && result != null && result.getContents() != null) {
      setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(result.getContents())));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
