/*
 * Recalculates the hub's connection mode within the given timeout, then hands the result to
 * SessionConnectionModeSave, which stores it on the session and reports whether it changed.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.Single
import io.reactivex.functions.Function

class ConnectivityModeCalculation(
    val useCase: HubUseCaseImpl,
    private val timeout: Long
) : Function<Pair<UserSession, HubProfile>, Single<ConnectionModeStatus>> {
    override fun apply(pair: Pair<UserSession, HubProfile>): Single<ConnectionModeStatus> {
        val session = pair.first
        val hub = pair.second
        return useCase.connModeCalculator.calcConnectionMode(hub, timeout)
            .flatMap(SessionConnectionModeSave(this, session))
    }
}
