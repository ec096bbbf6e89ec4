/*
 * Maps a saved UserSession to Changed or NotChanged from the flag fixed at construction; the
 * session value itself is not inspected.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.functions.Function

class ConnectionModeStatusMapper(
    private val connectionModeChanged: Boolean
) : Function<UserSession, ConnectionModeStatus> {
    override fun apply(t: UserSession): ConnectionModeStatus {
        return if (connectionModeChanged) ConnectionModeStatus.Changed else ConnectionModeStatus.NotChanged
    }
}
