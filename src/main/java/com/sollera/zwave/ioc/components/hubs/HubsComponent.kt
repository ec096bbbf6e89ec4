/*
 * Child graph obtained from ActivityComponent.provideHubs together with a HubsModule instance. It
 * sees every binding of its parent, including the activity module and the app-wide exposures, and
 * adds those of HubsModule. It injects the hub list, hub creation and editing, PIN, QR scan, error
 * and info screens, covering activities, fragments and the dialog.
 */
package com.sollera.zwave.ioc.components.hubs

import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.auth.AuthFragment
import com.sollera.zwave.presentation.createhub.CreateHubActivity
import com.sollera.zwave.presentation.createhub.CreateHubFragment
import com.sollera.zwave.presentation.edithub.EditHubActivity
import com.sollera.zwave.presentation.edithub.EditHubFragment
import com.sollera.zwave.presentation.error.ErrorActivity
import com.sollera.zwave.presentation.error.ErrorFragment
import com.sollera.zwave.presentation.hubs.HubsActivity
import com.sollera.zwave.presentation.hubs.HubsFragment
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.presentation.pin.CheckPinFragment
import com.sollera.zwave.presentation.pin.SetPinActivity
import com.sollera.zwave.presentation.pin.SetPinFragment
import com.sollera.zwave.presentation.qrscan.QrScanActivity

import dagger.Subcomponent

import javax.inject.Singleton

@Singleton
@Subcomponent(modules = [HubsModule::class])
interface HubsComponent {
    /**
     * Members injection only fills fields of the exact declared class. A fragment passed through a
     * supertype reference selects a different overload or fails to compile.
     */
    fun inject(hubsFragment: HubsFragment)
    fun inject(createHubActivity: CreateHubActivity)
    fun inject(createHubFragment: CreateHubFragment)
    fun inject(authFragment: AuthFragment)
    fun inject(editHubActivity: EditHubActivity)
    fun inject(editHubFragment: EditHubFragment)
    fun inject(hubsActivity:HubsActivity)
    fun inject(infoDialog: InfoDialog)
    fun inject(checkPinFragment:CheckPinFragment)
    fun inject(setPinActivity: SetPinActivity)
    fun inject(setPinFragment: SetPinFragment)
    fun inject(qrScanActivity: QrScanActivity)
    fun inject(errorActivity: ErrorActivity)
    fun inject(errorFragment: ErrorFragment)
}
