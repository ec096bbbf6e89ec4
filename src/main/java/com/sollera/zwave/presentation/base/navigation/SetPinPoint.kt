/*
 * Opens the set-pin activity with no extras and no flags.
 */
package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.presentation.pin.SetPinActivity

class SetPinPoint: Screens(SetPinActivity::class.java)
