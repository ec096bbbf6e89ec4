package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class SendPushTokenStep(
    private val impl: HubUseCaseImpl
) : Function<Pair<HubProfile, ConnectionMode>, Single<HubProfile>> {
    override fun apply(pair: Pair<HubProfile, ConnectionMode>): Single<HubProfile> {
        val (profile, mode) = pair
        // The mode from the pair is passed to every token registration, so registration follows
        // the chosen connection mode.
        return impl.buildSendPushTokenChain(profile) { hub, token ->
            impl.zWayBaseApiService.registerPushToken(hub, token, mode)
        }
    }
}
