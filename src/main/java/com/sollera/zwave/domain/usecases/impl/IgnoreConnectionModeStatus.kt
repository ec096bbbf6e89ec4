/*
 * Discards a connection-mode status, turning the result into Unit when only completion matters.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionModeStatus

import io.reactivex.functions.Function

object IgnoreConnectionModeStatus :
    Function<ConnectionModeStatus, Unit> {
    override fun apply(t: ConnectionModeStatus) {
    }
}
