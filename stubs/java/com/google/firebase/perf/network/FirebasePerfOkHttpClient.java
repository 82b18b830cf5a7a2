/* Stand-in for com.google.firebase:firebase-perf (not served here): only the member this app calls. The
   call runs unmeasured. */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {
  }

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
