/*
 * Opens the auth activity, putting the found hub in the extras only when one is given.
 */
package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.presentation.auth.AuthActivity
import com.sollera.zwave.presentation.auth.AuthFragment

class AuthPoint(flag: Int? = null, foundHub: FoundHub? = null): Screens(
    AuthActivity::class.java,
    foundHub?.let { mapOf(AuthFragment.FOUND_HUB_KEY to foundHub) },
    flag
)
