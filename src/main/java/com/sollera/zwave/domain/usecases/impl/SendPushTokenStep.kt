/*
 * Registers a profile's push token under the paired connection mode and yields the profile as a
 * Single.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class SendPushTokenStep(
    private val useCase: HubUseCaseImpl
) : Function<Pair<HubProfile, ConnectionMode>, Single<HubProfile>> {
    override fun apply(pair: Pair<HubProfile, ConnectionMode>): Single<HubProfile> {
        val (profile, mode) = pair
        // The lambda captures the mode, because the chain supplies only the hub and the token to
        // it.
        return useCase.buildSendPushTokenChain(profile) { hub, token ->
            useCase.zWayBaseApiService.registerPushToken(hub, token, mode)
        }
    }
}
