/*
 * Tests the edit-hub screen, which opens with a hub passed in its intent and saves through its
 * button. `save` presses the button, expects the content screen to open, and returns the only hub
 * stored. That proves the edit replaced the hub rather than adding a second one. One test changes
 * only the name and checks that the id and token stay the same. The other enters the password
 * again and checks that the same hub gets a new token.
 */
package com.sollera.zwave

import android.view.View
import android.widget.EditText
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.presentation.base.navigation.EditHubPoint
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.edithub.EditHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import standin.server.StandInServers

class EditHubTest : AppTestBase() {

    private fun open(hub: HubProfile): EditHubActivity =
        launch(EditHubActivity::class.java, EditHubPoint(hub).getActivityIntent(app)).get()

    private fun EditHubActivity.text(id: Int) = findViewById<EditText>(id).text.toString()

    /** Presses save and returns the one stored hub once the content screen opens. */
    private fun save(activity: EditHubActivity): HubProfile {
        activity.findViewById<View>(R.id.button).performClick()
        assertEquals(ContentWebViewActivity::class.java.name, nextStarted().component!!.className)
        // `single()` fails if the save added a hub instead of replacing the edited one.
        return await(component.provideAppDb().getAllHubs()).single()
    }

    @Test
    fun newNameOnlyUpdatesTheHubAndPinIsOffered() {
        val hub = loginLocalHub("Home")
        val activity = open(hub)
        // The fields start filled with the hub's name, user name and local address.
        assertEquals(listOf("Home", StandInServers.DEFAULT_LOGIN, "127.0.0.1"),
                listOf(R.id.hubname_edit, R.id.username_edit, R.id.local_ip_edit).map { activity.text(it) })
        var offer: String? = null
        // No PIN is set here, so the screen offers to set one once it has loaded. The loop waits
        // until that dialog shows text.
        waitUntil { offer = dialogText(activity); offer != null }
        assertEquals(setOf(app.getString(R.string.first_check_set_pin), app.getString(R.string.first_check_set_pin_set),
                app.getString(R.string.first_check_set_pin_later)), offer!!.lines().toSet())

        activity.findViewById<EditText>(R.id.hubname_edit).setText("Cellar")
        val saved = save(activity)
        // Changing only the name keeps the hub's id and its token, so no new login took place.
        assertEquals(listOf(hub.hubUniqueId, "Cellar", hub.token), listOf(saved.hubUniqueId, saved.hubName, saved.token))
    }

    @Test
    fun newLoginDataReauthenticatesTheSameHub() {
        // A PIN is stored beforehand, so the screen must not offer to set one (checked after the
        // save).
        component.provideAppStorage().pin = PinData("1234")
        val hub = loginLocalHub("Home")
        val activity = open(hub)
        // Entering the password counts as new login data, so saving logs in again: the hub keeps
        // its id and name but gets a new token.
        activity.findViewById<EditText>(R.id.change_password_edit_1).setText(StandInServers.DEFAULT_PASSWORD)
        val saved = save(activity)
        assertNull(dialogText(activity))
        assertEquals(listOf(hub.hubUniqueId, "Home"), listOf(saved.hubUniqueId, saved.hubName))
        assertNotEquals(hub.token, saved.token)
    }
}
