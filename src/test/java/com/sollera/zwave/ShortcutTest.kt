package com.sollera.zwave

import android.content.Intent
import android.content.pm.ShortcutManager
import com.scottyab.aescrypt.AESCrypt
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.presentation.hubs.HubsActivity
import com.sollera.zwave.presentation.pin.SetPinActivity
import com.sollera.zwave.presentation.shortcut.ShortcutRequestActivity
import com.sollera.zwave.presentation.views.BiometricsKeypadView
import com.squareup.picasso.PicassoProvider
import me.zwave.zway.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 12: a page's create-shortcut link pins a shortcut; opening it sends its request to the hub. */
class ShortcutTest : ContentScreenTest() {
    /** Opens the shortcut's intent and enters [pin] on the PIN screen it shows. */
    private fun openWithPin(intent: Intent, pin: String) =
            launch(ShortcutRequestActivity::class.java, intent).get().also { it.type(pin) }

    private fun ShortcutRequestActivity.type(digits: String) {
        waitFrames { findViewById<BiometricsKeypadView>(R.id.keypad) != null }
        typePin(digits)
    }

    @Test
    fun pageLinkPinsShortcutWhoseRequestGoesToTheHubAfterThePin() {
        // Android creates the manifest's providers and grants its normal permissions on install;
        // Robolectric leaves both to tests
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT")
        wifiConnected()
        val hub = loginLocalHub()
        val content = openContent()
        val link = Regex("href=\"(/create-shortcut[^\"]*)\"").find(intercept(content, "/smarthome")!!.text())!!.groupValues[1]
                .replace("command%2Fon", "command%2Fon%3Ffrom%3Dhome%2Bapp")
        assertTrue(client(content).shouldOverrideUrlLoading(webView(content), hubUrl + link))
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        waitFrames { shortcuts.pinnedShortcuts.isNotEmpty() } // the icon's loader batches on the clock
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals("Lamp on", shortcut.shortLabel)
        assertEquals("/ZAutomation/api/v1/devices/switch_1/command/on?from=home+app", shortcut.intent!!.getStringExtra("url_extra"))

        component.provideAppStorage().pin = PinData(AESCrypt.encrypt("PIN", "2580"))
        val sent = servers.deviceCommands.size
        val opened = openWithPin(shortcut.intent!!, "258")
        waitFrames { true }
        assertEquals(sent, servers.deviceCommands.size)
        opened.type("0")
        waitFrames { servers.deviceCommands.size > sent }
        assertEquals(listOf("switch_1/on"), servers.deviceCommands.drop(sent))

        // a hub that no longer answers: the shortcut says so, sends nothing and closes
        await(component.provideAppDb().findAndReplaceProfile(hub.apply { localIp = "127.0.0.2" }))
        val unreachable = openWithPin(shortcut.intent!!, "2580")
        waitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_hub_connection_error) }
        assertTrue(unreachable.isFinishing)
        assertEquals(sent + 1, servers.deviceCommands.size)

        // nothing of the PIN checks is left behind: the app's screens stay, a new PIN sends nothing
        assertFalse(content.isFinishing)
        shadowOf(app).clearNextStartedActivities()
        val setPin = launch(SetPinActivity::class.java).get()
        waitFrames { true }
        setPin.typePin("13571357")
        assertEquals(HubsActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(setPin.isFinishing)
        assertEquals(sent + 1, servers.deviceCommands.size)
    }
}
