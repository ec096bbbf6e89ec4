/*
 * Declares how the connection mode of a hub profile is worked out, with each result delivered as a
 * Single.
 */
package com.sollera.zwave.domain.usecases

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile
import io.reactivex.Single

interface IConnectivityTypeCalcUseCase {


    fun calcConnectionMode(profile: HubProfile, timeout: Long = TIMEOUT_MS): Single<ConnectionMode>

    fun calcConnectivityOnErrorScreen(profile: HubProfile): Single<Triple<Boolean, Boolean, Boolean>>

    fun calcInitConnectionMode(profile: HubProfile): Single<ConnectionMode>

    companion object{
        // The default timeout in milliseconds, so 3000 means three seconds;
        // IHubUseCase.calcConnectivityMode also uses it as its default.
        const val TIMEOUT_MS = 3000L
    }

}
