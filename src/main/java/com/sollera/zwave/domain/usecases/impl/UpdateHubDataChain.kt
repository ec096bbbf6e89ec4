/*
 * Reactive step that takes a hub profile and connection mode and sends the push token to that hub,
 * passing the mode to the update call.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class UpdateHubDataChain(private val useCase: HubUseCaseImpl) : Function<Pair<HubProfile, ConnectionMode>, Single<HubProfile>> {
    override fun apply(pair: Pair<HubProfile, ConnectionMode>): Single<HubProfile> {
        val (profile, mode) = pair
        return useCase.buildSendPushTokenChain(profile) { hub, token ->
            useCase.zWayBaseApiService.updatePushToken(hub, token, mode)
        }
    }
}
