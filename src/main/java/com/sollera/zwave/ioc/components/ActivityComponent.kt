/*
 * Builds the object graph for one activity. Each instance is created with an ActivityModule
 * wrapping that activity, and it receives only the bindings that ApplicationComponent exposes.
 * Activities and fragments injected here therefore get both app-wide singletons and activity-bound
 * helpers.
 */
package com.sollera.zwave.ioc.components

import com.sollera.zwave.ioc.PerActivity
import com.sollera.zwave.ioc.components.hubs.HubsComponent
import com.sollera.zwave.ioc.modules.ActivityModule
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.auth.AuthActivity
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.content.ContentWebViewFragment
import com.sollera.zwave.presentation.pin.CheckPinActivity
import com.sollera.zwave.presentation.shortcut.ShortcutRequestActivity
import com.sollera.zwave.presentation.splash.SplashActivity
import com.sollera.zwave.presentation.splash.SplashFragment

import dagger.Component

@PerActivity
@Component(modules = [ActivityModule::class],dependencies = [ApplicationComponent::class])
interface ActivityComponent {
    /**
     * Creates a child HubsComponent that sees this graph's bindings plus those of the HubsModule
     * passed in.
     */
    fun provideHubs(hubsModule: HubsModule):HubsComponent
    /**
     * Dagger picks the inject overload from the argument's static type, so the caller must pass
     * the concrete screen class.
     */
    fun inject(splashActivity: SplashActivity)
    fun inject(splashFragment: SplashFragment)
    fun inject(authActivity:AuthActivity)
    fun inject(contentWebViewActivity: ContentWebViewActivity)
    fun inject(contentWebViewFragment:ContentWebViewFragment)
    fun inject(checkPinActivity: CheckPinActivity)
    fun inject(shortcutRequestActivity: ShortcutRequestActivity)
}
