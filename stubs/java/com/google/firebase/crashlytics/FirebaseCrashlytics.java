/*
 * Stand-in for Firebase Crashlytics (its servers can't be had here).
 * Replaces com.google.firebase.crashlytics.FirebaseCrashlytics: recorded exceptions go to the
 * Android log instead of a crash-report server.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }
}
