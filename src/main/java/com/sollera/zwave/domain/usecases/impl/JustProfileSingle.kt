/*
 * Ignores its Unit input and returns, on each call, a Single that emits the profile captured at
 * construction.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.Single
import io.reactivex.functions.Function

class JustProfileSingle(private val profile: HubProfile) : Function<Unit, Single<HubProfile>> {
    override fun apply(it: Unit) = Single.just(profile)
}
