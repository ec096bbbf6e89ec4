/*
 * Activity that supplies a new CreateHubFragment from getFragment and injects itself through a
 * fresh HubsModule, as the fragment also does.
 */
package com.sollera.zwave.presentation.createhub

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity

class CreateHubActivity : AbstractBaseActivity<NoToolbarAcBinding>() {
    override fun getFragment(): CreateHubFragment {
        return CreateHubFragment()
    }

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }
}
