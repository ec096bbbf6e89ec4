/*
 * Resolves a startup value by waiting for the hub's first connectivity mode and returning
 * ACTIVE_HUB_SELECTED; any failure is reported to Crashlytics and replaced by the getHubsRepoLen
 * result.
 */
package com.sollera.zwave.domain.usecases.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase

import io.reactivex.Single

class UserSessionManagementUseCaseImpl(
    private val hubUseCase: IHubUseCase,
) : IUserSessionManagementUseCase {

    companion object {
        const val SPLASH_TIMEOUT = 8000L
        const val ACTIVE_HUB_SELECTED = -1L
    }

    override fun checkUserSessionAndConnectionType(): Single<Long> {
        // firstOrError keeps only the first emission and discards its value, while an empty stream
        // errors and also takes the fallback.
        return this.hubUseCase.calcConnectivityMode(SPLASH_TIMEOUT).firstOrError()
            .map { ACTIVE_HUB_SELECTED }
            .onErrorResumeNext {
                FirebaseCrashlytics.getInstance().recordException(it)
                this.checkHubList()
            }
    }


    private fun checkHubList(): Single<Long> = this.hubUseCase.getHubsRepoLen()

}
