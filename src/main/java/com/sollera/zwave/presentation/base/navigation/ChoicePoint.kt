/*
 * Opens the create-hub activity with no extras and no flags.
 */
package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.presentation.createhub.CreateHubActivity

class ChoicePoint: Screens(CreateHubActivity::class.java)
