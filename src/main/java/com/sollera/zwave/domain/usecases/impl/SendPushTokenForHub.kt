package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.utils.subscribeOnBg

import io.reactivex.Single
import io.reactivex.functions.Function

//create push update request and subscribe to it on a background thread
class SendPushTokenForHub<T : Any>(
    private val tokenSender: (HubProfile, String) -> Single<T>,
    private val hub: HubProfile
) : Function<String, Single<T>> {
    /**
     * The hub is fixed at construction, so every token this function receives is sent for that
     * same hub.
     */
    override fun apply(token: String): Single<T> {
        return tokenSender.invoke(hub, token).subscribeOnBg()
    }
}
