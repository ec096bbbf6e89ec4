/*
 * Opens the pin-check activity with no extras and no flags.
 */
package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.presentation.pin.CheckPinActivity

class CheckPinPoint: Screens(CheckPinActivity::class.java)
