/*
 * Hosts the error screen: it injects hub dependencies, uses an ErrorFragment as its content, and
 * sends Back to the hub list instead of finishing.
 */
package com.sollera.zwave.presentation.error

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.presentation.base.navigation.HubsPoint

class ErrorActivity : AbstractBaseActivity<NoToolbarAcBinding>() {
    /**
     * These are the intent extra keys that ErrorFragment reads: a serializable Triple of error
     * Pairs and the message text.
     */
    companion object {
        const val ERRORS = "ERRORS"
        const val ERRORSTRING = "ERRORSTRING"
    }

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun getFragment(): ErrorFragment {
        return ErrorFragment()
    }

    override fun onBackPressed() {
        cicerone.router.replaceScreen(HubsPoint())
    }
}
