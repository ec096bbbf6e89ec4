/*
 * Opens the hubs activity, by default in a new task after clearing the current one.
 */
package com.sollera.zwave.presentation.base.navigation

import android.content.Intent
import com.sollera.zwave.presentation.hubs.HubsActivity

class HubsPoint(flag: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK): Screens(HubsActivity::class.java, null, flag)
