/* Stand-in for com.google.firebase:firebase-analytics (not served here): only the members this app calls.
   Nothing is sent anywhere: events are written to the log, the user id and properties kept in memory. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private final Map<String, String> userProperties = new HashMap<>();
  private String userId;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    Log.i(TAG, "event " + name + (params == null ? "" : " " + params) + " user=" + userId + " " + userProperties);
  }

  public synchronized void setUserId(String id) {
    userId = id;
  }

  public synchronized void setUserProperty(String name, String value) {
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }
}
