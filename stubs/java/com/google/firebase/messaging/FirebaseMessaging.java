/*
 * Stand-in for Firebase Cloud Messaging (its servers can't be had here).
 * Replaces com.google.firebase.messaging.FirebaseMessaging: the push token is one this stand-in
 * issues once per process, handed out as a completed play-services Task.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "standin-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
