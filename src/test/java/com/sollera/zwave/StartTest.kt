/*
 * Launches the splash over different stored state and checks which screen it starts next. The
 * first-run dialog and the PIN screens report their outcome through the activity result holder's
 * onChanged. The tests call that hook directly in place of a real screen's answer, and expect it
 * to be cleared once used.
 */
package com.sollera.zwave

import com.scottyab.aescrypt.AESCrypt
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.createhub.CreateHubActivity
import com.sollera.zwave.presentation.hubs.HubsActivity
import com.sollera.zwave.presentation.pin.CheckPinActivity
import com.sollera.zwave.presentation.pin.SetPinActivity
import com.sollera.zwave.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the splash syncs help, checks the session and opens the screen that fits. */
class StartTest : AppTestBase() {
    private val storage get() = component.provideAppStorage()

    /** Launches the splash and returns the class name of the screen it opens. */
    private fun start(): String = launch(SplashActivity::class.java).let { nextStarted().component!!.className }

    @Test
    fun storedSessionOpensHubContentAfterHelpSync() {
        // This is the value the first-run flow leaves behind, set here so the start goes as it
        // does after a first run.
        storage.savedVersionCode = 1248
        loginLocalHub()
        assertEquals(ContentWebViewActivity::class.java.name, start())
        // The help sync stored the info entry keyed need_a_hub.
        assertTrue(component.provideAppDb().hasInfoData("need_a_hub"))
    }

    @Test
    fun noHubsOpenDiscoveryAndHubsWithoutSessionOpenHubList() {
        storage.savedVersionCode = 1248
        assertEquals(CreateHubActivity::class.java.name, start())
        loginLocalHub()
        // With the hub kept but every session removed, the splash falls back to the hub list.
        await(component.provideAppDb().removeAllSessions())
        assertEquals(HubsActivity::class.java.name, start())
    }

    @Test
    fun firstRunOffersPinSetOrLater() {
        clickInDialog(launch(SplashActivity::class.java).get(), app.getString(R.string.first_check_set_pin_set))
        assertEquals(SetPinActivity::class.java.name, nextStarted().component!!.className)
        // Stands in for SetPinActivity reporting success.
        component.provideActivityResultHolder().onChanged!!(true)
        assertEquals(CreateHubActivity::class.java.name, nextStarted().component!!.className)
        assertNull(component.provideActivityResultHolder().onChanged)
        // Finishing the first-run flow records the version code, which is why setting it to 0
        // brings the dialog back.
        assertEquals(1248, storage.savedVersionCode)

        storage.savedVersionCode = 0
        clickInDialog(launch(SplashActivity::class.java).get(), app.getString(R.string.first_check_set_pin_later))
        assertEquals(CreateHubActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun storedPinIsCheckedFirst() {
        storage.pin = PinData(AESCrypt.encrypt("PIN", "1234"))
        assertEquals(CheckPinActivity::class.java.name, start())
        // Reports a correct PIN; with no hubs stored, the splash then goes to hub creation.
        component.provideActivityResultHolder().onChanged!!(true)
        assertEquals(CreateHubActivity::class.java.name, nextStarted().component!!.className)
        assertNull(component.provideActivityResultHolder().onChanged)
    }
}
