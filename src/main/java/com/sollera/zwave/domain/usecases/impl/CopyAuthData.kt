/*
 * Copies the token, cookie string and unique id from the old hub profile onto the new one,
 * changing the new profile in place when call() runs.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import java.util.concurrent.Callable

class CopyAuthData(
    private val newHubData: HubProfile,
    private val oldHubData: HubProfile
) : Callable<Unit> {
    override fun call() {
        copyAuthData()
    }

    fun copyAuthData() {
        newHubData.token = oldHubData.token
        newHubData.cookiesStr = oldHubData.cookiesStr
        newHubData.hubUniqueId = oldHubData.hubUniqueId
    }
}
