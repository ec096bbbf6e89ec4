/*
 * Picks the hub profile out of a (session, hub) pair and drops the session, for steps that only
 * need the hub.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.functions.Function

object HubOfSession : Function<Pair<UserSession, HubProfile>, HubProfile> {
    override fun apply(it: Pair<UserSession, HubProfile>): HubProfile {
        return it.second
    }
}
