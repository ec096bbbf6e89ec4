/*
 * Stores a calculated connection mode on the session, saves it, and reports Changed when the mode
 * differs from the old one.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.Single
import io.reactivex.functions.Function

class SessionConnectionModeSave(
    private val parent: ConnectivityModeCalculation,
    private val session: UserSession
) : Function<ConnectionMode, Single<ConnectionModeStatus>> {
    override fun apply(connMode: ConnectionMode): Single<ConnectionModeStatus> {
        // This must run before the assignment below; after it, the comparison would always see
        // equal values and report NotChanged.
        val hasBeenChanged = session.connectionMode != connMode
        session.connectionMode = connMode
        return parent.useCase.appDb.saveSession(session)
            .map(ConnectionModeStatusMapper(hasBeenChanged))
    }
}
