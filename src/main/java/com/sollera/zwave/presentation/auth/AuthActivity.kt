/*
 * Hosts the authentication screen: it injects itself through the activity component and supplies a
 * new AuthFragment as its content, using the NoToolbarAcBinding layout.
 */
package com.sollera.zwave.presentation.auth

import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity

class AuthActivity: AbstractBaseActivity<NoToolbarAcBinding>() {
  override fun injectDependencies(component: ActivityComponent) {
    component.inject(this)
  }

  override fun getFragment(): AuthFragment {
    return AuthFragment()
  }
}
