/*
 * Function object that passes a hub profile to the database's find-and-replace and returns that
 * Single.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.utils.AppDb

import io.reactivex.Single

class UpdateHubDataProfileReplacer(private val db: AppDb) : (HubProfile) -> Single<HubProfile> {
    override fun invoke(profile: HubProfile): Single<HubProfile> {
        return db.findAndReplaceProfile(profile)
    }
}
