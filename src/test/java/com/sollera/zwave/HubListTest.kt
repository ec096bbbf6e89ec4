/*
 * Tests the hub list screen, whose rows open, clear the cache of, edit and delete stored hubs, and
 * whose PIN switch sets or clears the PIN. `openList` opens the screen and waits until at least
 * one row is shown. `startedClass` reads which screen each tap launched. The tests check the
 * effects in the database and the session: after a deletion, no hub and no session remain, and
 * opening a hub makes it the session's hub. One test simulates the PIN check's success through the
 * activity result holder before the edit screen opens.
 */
package com.sollera.zwave

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollera.mvvm.dialogs.vm.AppDialog
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.createhub.CreateHubActivity
import com.sollera.zwave.presentation.edithub.EditHubActivity
import com.sollera.zwave.presentation.hubs.HubsActivity
import com.sollera.zwave.presentation.pin.CheckPinActivity
import com.sollera.zwave.presentation.pin.SetPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HubListTest : AppTestBase() {
    private fun startedClass() = nextStarted().component!!.className

    private fun openList(): Pair<HubsActivity, RecyclerView> {
        val activity = launch(HubsActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.hubs_recycler_view)
        // The rows are filled in after the screen opens, so it waits for the first one.
        waitUntil { list.childCount > 0 }
        return activity to list
    }

    /** The stored hub is listed; open, clear cache, delete (after the question) and add act. */
    @Test
    fun listedHubOpensClearsAndIsDeletedAfterConfirming() {
        wifiConnected()
        loginLocalHub("Cellar")
        val (activity, list) = openList()
        val item = list.getChildAt(0)
        assertEquals("Cellar", item.findViewById<TextView>(R.id.id_hubname_text).text.toString())

        item.findViewById<View>(R.id.button_hub).performClick()
        assertEquals(ContentWebViewActivity::class.java.name, startedClass())

        // This button clears the hub's cache, which is confirmed only by a toast shown later.
        item.findViewById<View>(R.id.image_update).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.cache_deleted_message) }

        item.findViewById<View>(R.id.image_delete).performClick()
        waitUntil { dialogText(activity)?.contains(app.getString(R.string.question_confirm_deleting_hub)) == true }
        // The question is an `AppDialog` fragment, tagged with its class's simple name.
        val dialog = activity.supportFragmentManager.findFragmentByTag(AppDialog::class.java.simpleName)!!
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { list.childCount == 0 }
        assertEquals(app.getString(R.string.success_deleting_hub_profile_message), ShadowToast.getTextOfLatestToast())
        // Confirming the deletion removes the hub and leaves no session behind.
        assertEquals(emptyList<HubProfile>(), await(component.provideHubUseCase().getAllHubs()))
        assertEquals(0L, await(component.provideSessionRepo().count(null)))

        activity.findViewById<View>(R.id.floating_action_button).performClick()
        assertEquals(CreateHubActivity::class.java.name, startedClass())
    }

    /** Opening a listed hub makes it the session's hub, also right after the active hub was deleted. */
    @Test
    fun openedHubBecomesTheSessionsHub() {
        wifiConnected()
        val cellar = loginLocalHub("Cellar")
        val attic = loginLocalHub("Attic")
        loginLocalHub("Shed")
        val (_, list) = openList()
        // Finds the row by the shown hub name, taps its open button, and checks the session
        // afterwards. `single()` fails if no row, or more than one, shows that name.
        fun open(hub: HubProfile) {
            (0 until list.childCount).map { list.getChildAt(it) }
                    .single { it.findViewById<TextView>(R.id.id_hubname_text).text.toString() == hub.hubName }
                    .findViewById<View>(R.id.button_hub).performClick()
            assertEquals(ContentWebViewActivity::class.java.name, startedClass())
            val session = await(component.provideAppDb().getUserSession())
            // The session must now hold the opened hub's id and the token from that hub's own
            // login.
            assertEquals(hub.hubUniqueId to hub.token, session.hubId to session.token)
        }
        open(cellar)
        // Cellar was the session's hub when it was deleted, and opening Attic afterwards must
        // still set the session to Attic.
        await(component.provideHubUseCase().deleteHub(cellar.hubUniqueId))
        open(attic)
    }

    /** Edit goes through the PIN check when a PIN is set; the switch shows the PIN, clears it, or asks for one. */
    @Test
    fun pinGuardsEditAndSwitchSetsOrClearsPin() {
        val hub = loginLocalHub()
        val storage = component.provideAppStorage()
        // The PIN is stored after login, so the edit button below has to go through the PIN check.
        storage.pin = PinData("1234")
        val (activity, list) = openList()
        list.getChildAt(0).findViewById<View>(R.id.image_edit).performClick()
        assertEquals(CheckPinActivity::class.java.name, startedClass())
        // Calls the result holder's listener with success, as the PIN screen would. The `!!` needs
        // the edit tap to have registered that listener.
        component.provideActivityResultHolder().onChanged!!(true)
        val edit = nextStarted()
        assertEquals(EditHubActivity::class.java.name, edit.component!!.className)
        assertEquals(hub, edit.getSerializableExtra("zwave:profile:data"))

        val switch = activity.findViewById<SwitchCompat>(R.id.fingerprint_switch)
        // The switch shows as on because a PIN is stored.
        assertTrue(switch.isChecked)
        // Turning the switch off clears the stored PIN at once.
        switch.performClick()
        assertNull(storage.pin)
        // Turning it on with no PIN stored opens the screen for setting one, instead of setting a
        // PIN directly.
        switch.performClick()
        assertEquals(SetPinActivity::class.java.name, startedClass())
    }
}
