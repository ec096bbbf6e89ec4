/*
 * Makes sure a profile has a usable session before later steps run. An invalid token is refreshed
 * through the use case. Otherwise the stored session is overwritten from the profile and mode, and
 * then the same profile is emitted again.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class TokenRefreshStep(
    private val useCase: HubUseCaseImpl
) : Function<Pair<HubProfile, ConnectionMode>, Single<HubProfile>> {
    override fun apply(pair: Pair<HubProfile, ConnectionMode>): Single<HubProfile> {
        val (profile, mode) = pair
        return if (useCase.isTokenInvalid(profile)) {
            useCase.updateToken(profile, mode, false)
        } else {
            // Cookies are logged after they are copied, so the log shows the new values, but
            // before the mode name is set.
            useCase.appDb.modifySessionInPlace(true) {
                this.hubId = profile.hubUniqueId
                this.token = profile.token
                this.cookiesStr = profile.cookiesStr
                useCase.logFileHelper.logSessionCookies(this, "updateUserSession")
                this.cModeName = mode.name
            }.map { profile }
        }
    }
}
