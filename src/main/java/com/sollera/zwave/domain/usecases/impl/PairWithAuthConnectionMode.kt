/*
 * Pairs the fixed hub profile with the connection mode it receives, so the next step gets both
 * together.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Function

class PairWithAuthConnectionMode(
    private val profile: HubProfile
) : Function<ConnectionMode, Pair<HubProfile, ConnectionMode>> {
    override fun apply(t: ConnectionMode): Pair<HubProfile, ConnectionMode> {
        return profile to t
    }
}
