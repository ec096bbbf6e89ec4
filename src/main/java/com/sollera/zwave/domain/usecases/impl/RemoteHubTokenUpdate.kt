/*
 * Unpacks a (hub, connection mode) pair and asks the parent step's use case to update the hub's
 * token.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class RemoteHubTokenUpdate(
    private val parent: ManageHubDataStep
) : Function<Pair<HubProfile, ConnectionMode>, Single<HubProfile>> {
    override fun apply(pair: Pair<HubProfile, ConnectionMode>): Single<HubProfile> {
        val hub = pair.first
        val connectionMode = pair.second
        // Passes true as the third argument on every call from this path.
        return parent.useCase.updateToken(hub, connectionMode, true)
    }
}
