/*
 * Hosts the hub-editing screen, injecting dependencies through a new HubsModule and supplying an
 * EditHubFragment as its content.
 */
package com.sollera.zwave.presentation.edithub

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity

class EditHubActivity : AbstractBaseActivity<NoToolbarAcBinding>() {

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun getFragment(): EditHubFragment = EditHubFragment()

    companion object {
        // Intent extra key under which the fragment expects a serialized HubProfile to edit.
        const val PROFILE_DATA = "zwave:profile:data"
    }
}
