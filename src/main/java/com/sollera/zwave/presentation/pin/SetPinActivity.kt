/*
 * Hosts SetPinFragment in a layout without a toolbar and gets the result holder injected through
 * the hubs module, so a callback stored there can be told when the screen is left.
 */
package com.sollera.zwave.presentation.pin

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.utils.ActivityResultHolder

import javax.inject.Inject

class SetPinActivity : AbstractBaseActivity<NoToolbarAcBinding>() {

    @Inject
    lateinit var resultHolder: ActivityResultHolder

    override fun injectDependencies(component: ActivityComponent) {
        component
                .provideHubs(HubsModule())
                .inject(this)
    }

    override fun getFragment(): SetPinFragment = SetPinFragment()

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation reports false to the stored callback, if one is set, after the default
        // back handling has run.
        resultHolder.onChanged?.invoke(false)
    }
}
