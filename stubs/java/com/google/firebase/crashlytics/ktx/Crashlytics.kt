/* Stand-in for com.google.firebase:firebase-crashlytics-ktx (not served here): the Firebase.crashlytics
   extension this app calls. */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
