/*
 * Maps any hub profile to Unit, discarding it so later steps carry no data.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Function

object IgnoreProfile : Function<HubProfile, Unit> {
    override fun apply(it: HubProfile) {}
}
