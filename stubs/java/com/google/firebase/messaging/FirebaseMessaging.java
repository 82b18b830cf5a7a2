/* Stand-in for com.google.firebase:firebase-messaging (not served here): only the members this app calls.
   There is no push server: the registration token is a random UUID made once per process. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final String token = UUID.randomUUID().toString();

  private FirebaseMessaging() {
  }

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** The registration token, as a completed Task. */
  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
