/*
 * Reactive mapper that ignores the incoming user session and emits the profile and mode captured
 * at construction as a pair, which matches UpdateHubDataChain's input.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.functions.Function

class UpdateHubDataPairMapper(private val profile: HubProfile, private val mode: ConnectionMode) : Function<UserSession, Pair<HubProfile, ConnectionMode>> {
    override fun apply(it: UserSession): Pair<HubProfile, ConnectionMode> {
        return profile to mode
    }
}
