/*
 * Reactive step that sends the push token to the hub for a profile only when asked to, using the
 * given connection mode.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class UpdateTokenSendChain(private val useCase: HubUseCaseImpl, private val sendPushToken: Boolean, private val mode: ConnectionMode) : Function<HubProfile, Single<HubProfile>> {
    override fun apply(p: HubProfile): Single<HubProfile> {
        // When sendPushToken is false, no network call is made and the profile passes through
        // unchanged.
        return if (sendPushToken) {
            useCase.buildSendPushTokenChain(p) { hub, token ->
                useCase.zWayBaseApiService.updatePushToken(hub, token, mode)
            }
        } else {
            Single.just(p)
        }
    }

}
