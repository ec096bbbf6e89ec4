package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.utils.AppDb

import io.reactivex.Single

private class UpdateTokenProfileReplacer(private val db: AppDb) : (HubProfile) -> Single<HubProfile> {
    override fun invoke(profile: HubProfile): Single<HubProfile> {
        // Delegates to the database; output comes from findAndReplaceProfile, not profile.
        return db.findAndReplaceProfile(profile)
    }
}
