/*
 * Stand-in for Firebase Cloud Messaging (its servers can't be had here).
 * Replaces com.google.firebase.messaging.FirebaseMessagingService: a plain Service whose callbacks
 * run only when a test or the start hands a message or a token in.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
