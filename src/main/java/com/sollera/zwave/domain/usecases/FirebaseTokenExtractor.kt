/*
 * Turns the asynchronous Firebase Messaging token lookup into an RxJava Single source. Subscribing
 * starts the lookup, and whichever task listener fires then settles the emitter with a token
 * string.
 */
package com.sollera.zwave.domain.usecases

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.sollera.zwave.utils.LogFileHelper
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FirebaseTokenExtractor(val logFileHelper: LogFileHelper? = null) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val fbm = FirebaseMessaging.getInstance()
        // The token is emitted unchanged, and the Single stays pending until one of the two
        // listeners runs.
        fbm.token.addOnSuccessListener {
            emitter.onSuccess(it)
        }.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                // The failure is logged only when a helper was passed in, and it is always
                // recorded in Crashlytics before the emitter settles.
                logFileHelper?.writeMessage("Error during firebase token extraction: $e", LogFileHelper.Tag.INTERNAL)
                FirebaseCrashlytics.getInstance().recordException(e)
                // a failed extraction still completes, with an empty token
                emitter.onSuccess("")
            }
        })


    }

}
