/* Stand-in for com.google.firebase:firebase-messaging (not served here): only the members this app calls.
   A started intent with extras is delivered to onMessageReceived as a RemoteMessage. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.getExtras() != null) {
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  /**
   * Never called here, unlike the library, which calls it when a token is made.
   */
  public void onNewToken(String token) {
  }
}
