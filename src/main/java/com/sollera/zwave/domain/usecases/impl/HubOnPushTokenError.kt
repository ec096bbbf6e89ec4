package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

//if push sending failed, just return given hub as a result
class HubOnPushTokenError(
    private val hub: HubProfile
) : Function<Throwable, SingleSource<HubProfile>> {
    /**
     * Any Throwable is swallowed here, so a failed push send never fails the surrounding chain.
     */
    override fun apply(t: Throwable): Single<HubProfile> {
        return Single.just(hub)
    }
}
