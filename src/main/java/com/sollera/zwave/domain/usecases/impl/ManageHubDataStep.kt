package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class ManageHubDataStep(
    val useCase: HubUseCaseImpl,
    private val newHubData: HubProfile,
    private val oldHubData: HubProfile
) : Function<Unit, Single<HubProfile>> {
    override fun apply(t: Unit): Single<HubProfile> {
        // Order matters: changed login data re-authenticates first; otherwise a non-null
        // remoteId refreshes the token, else a plain data update.
        return when {
            useCase.isNeedToAuth(oldHubData, newHubData) -> useCase.performAuth(newHubData)
            newHubData.remoteId != null -> useCase.calcAuthConnectionMode(newHubData)
                .flatMap(RemoteHubTokenUpdate(this))
            else -> useCase.updateHubData(newHubData)
        }
    }
}
