/*
 * Activity navigator built on SupportAppNavigator that uses the activity's support fragment
 * manager by default. Note that containerId comes before fragmentManager here, but the two are
 * swapped when passed to the super constructor.
 */
package com.sollera.zwave.presentation.base.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

class DefaultAppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager
) : SupportAppNavigator(activity, fragmentManager, containerId) {

    /**
     * Returning null starts activities without an options bundle, so no transition options are
     * applied.
     */
    override fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        return null
    }
}
