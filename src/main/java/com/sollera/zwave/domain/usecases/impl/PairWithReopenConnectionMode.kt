/*
 * Pairs the hub being refreshed with the incoming connection mode, so the downstream step gets
 * both values in one emission.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Function

class PairWithReopenConnectionMode(
    private val hubToRefresh: HubProfile
) : Function<ConnectionMode, Pair<HubProfile, ConnectionMode>> {
    override fun apply(connMode: ConnectionMode): Pair<HubProfile, ConnectionMode> {
        return hubToRefresh to connMode
    }
}
