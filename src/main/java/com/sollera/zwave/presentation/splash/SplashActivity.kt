/*
 * Splash screen activity: through the base activity's overrides it injects itself from the
 * activity component and supplies a new SplashFragment as its content.
 */
package com.sollera.zwave.presentation.splash

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity

class SplashActivity : AbstractBaseActivity<NoToolbarAcBinding>() {

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getFragment(): SplashFragment
         = SplashFragment()
}
