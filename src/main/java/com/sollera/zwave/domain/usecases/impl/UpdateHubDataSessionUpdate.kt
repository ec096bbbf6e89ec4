/*
 * Copies a hub profile's id, token and cookies, plus the chosen connection mode, onto a user
 * session, changing it in place and returning nothing.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession

class UpdateHubDataSessionUpdate(private val profile: HubProfile, private val mode: ConnectionMode) : (UserSession) -> Unit {
    override fun invoke(session: UserSession) {
        session.hubId = profile.hubUniqueId
        session.token = profile.token
        session.cookiesStr = profile.cookiesStr
        session.connectionMode = mode
    }
}
