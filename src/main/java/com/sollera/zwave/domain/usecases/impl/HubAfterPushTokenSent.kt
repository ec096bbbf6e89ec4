/*
 * Discards the push-token response, whatever its type, and passes on the hub given at
 * construction.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Function

class HubAfterPushTokenSent<T : Any>(
    private val hub: HubProfile
) : Function<T, HubProfile> {
    override fun apply(t: T): HubProfile {
        return hub
    }
}
