/*
 * Opens the hub-edit activity with the given profile stored as a Serializable extra under
 * PROFILE_DATA.
 */
package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.presentation.edithub.EditHubActivity

class EditHubPoint(profile: HubProfile,  flag: Int?  = null): Screens(
        EditHubActivity::class.java,
        mapOf(EditHubActivity.PROFILE_DATA to profile),
        flag
)
