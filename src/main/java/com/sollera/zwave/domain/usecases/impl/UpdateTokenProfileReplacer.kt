package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.utils.AppDb

import io.reactivex.Single

private class UpdateTokenProfileReplacer(private val db: AppDb) : (HubProfile) -> Single<HubProfile> {
    override fun invoke(p1: HubProfile): Single<HubProfile> {
        // Delegates to the database; output comes from findAndReplaceProfile, not p1.
        return db.findAndReplaceProfile(p1)
    }
}
