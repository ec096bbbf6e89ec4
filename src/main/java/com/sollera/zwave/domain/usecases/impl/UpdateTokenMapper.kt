/*
 * Writes the profile's hub id, token, cookies and the mode into the stored session, then emits the
 * same profile.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class UpdateTokenMapper(private val useCase: HubUseCaseImpl, private val mode: ConnectionMode) : Function<HubProfile, Single<HubProfile>> {
    override fun apply(p: HubProfile): Single<HubProfile> {
        // The trailing map replaces whatever modifySessionInPlace emits with p, so later steps
        // keep the profile they were given.
        return useCase.appDb.modifySessionInPlace {
            hubId = p.hubUniqueId
            token = p.token
            cookiesStr = p.cookiesStr
            connectionMode = mode
        }.map { p }
    }

}
