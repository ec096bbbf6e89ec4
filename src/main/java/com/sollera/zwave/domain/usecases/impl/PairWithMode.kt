/*
 * Pairs each incoming hub profile with the connection mode fixed at construction, giving the input
 * that TokenRefreshStep and SendPushTokenStep take.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Function

class PairWithMode(private val mode: ConnectionMode) : Function<HubProfile, Pair<HubProfile, ConnectionMode>> {
    override fun apply(it: HubProfile) = it to mode
}
