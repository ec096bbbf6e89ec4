/*
 * Hosts HubsFragment in a layout without a toolbar, and injects itself through the hubs component.
 */
package com.sollera.zwave.presentation.hubs

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity

class HubsActivity : AbstractBaseActivity<NoToolbarAcBinding>() {
    override fun injectDependencies(component: ActivityComponent) {
        // Builds a hubs subcomponent from a new HubsModule, then injects this activity.
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun getFragment(): HubsFragment = HubsFragment()
}
