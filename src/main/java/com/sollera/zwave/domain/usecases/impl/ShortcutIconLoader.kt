/*
 * Loads a shortcut icon with Picasso and turns the result into a Maybe. A loaded bitmap emits a
 * CreateShortcutRequest built from the name, url, hub id and pin flag, while a failed load is
 * logged and completes empty. The Target is stored on the use case while loading and cleared in
 * either callback.
 */
package com.sollera.zwave.domain.usecases.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.utils.CreateShortcutRequest
import com.sollera.zwave.utils.LogFileHelper
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class ShortcutIconLoader(
    private val parent: ShortcutRequestBuilder,
    private val iconUrl: String,
    private val name: String,
    private val shortcutUrl: String,
    private val hub: HubProfile,
    private val needCheckPin: Boolean
) : MaybeOnSubscribe<CreateShortcutRequest> {
    override fun subscribe(emitter: MaybeEmitter<CreateShortcutRequest>) {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            override fun onBitmapFailed(
                e: Exception?,
                errorDrawable: Drawable?
            ) {
                // Releases the reference held since loading started.
                parent.useCase.target = null
                parent.useCase.logFileHelper.writeMessage(
                    "Error loading image $iconUrl: $e",
                    LogFileHelper.Tag.NATIVE
                )
                // Completing instead of erroring means a bad icon yields no shortcut rather than
                // an error downstream.
                emitter.onComplete()
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                parent.useCase.target = null
                parent.useCase.logFileHelper.writeMessage(
                    "Shortcut: icon $iconUrl loaded successfully",
                    LogFileHelper.Tag.NATIVE
                )
                emitter.onSuccess(
                    CreateShortcutRequest(
                        name,
                        shortcutUrl,
                        bitmap,
                        hub.hubUniqueId,
                        needCheckPin
                    )
                )
            }
        }
        // Picasso keeps only a weak reference to a Target, so the use case holds it until a
        // callback fires.
        parent.useCase.target = target
        Picasso.get()
            .load(iconUrl)
            .into(target)
    }
}
