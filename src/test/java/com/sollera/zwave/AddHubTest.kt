package com.sollera.zwave

import android.view.View
import android.widget.EditText
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.presentation.auth.AuthActivity
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServers

class AddHubTest : AppTestBase() {

    /** Types the given fields of the login form (null: left untouched) and presses the log-in button. */
    private fun submit(login: String, password: String, ip: String? = null, remoteId: String? = null): AuthActivity {
        // launch runs setup, so the activity is created, started and resumed before any field is
        // typed.
        val activity = launch(AuthActivity::class.java).get()
        // A null value skips the field entirely. An empty string is typed, which clears the field,
        // and the last failure case uses this difference.
        mapOf(R.id.username_edit to login, R.id.change_password_edit_1 to password,
                R.id.local_ip_edit to ip, R.id.remote_id_edit to remoteId)
            .forEach { (id, text) -> text?.let { activity.findViewById<EditText>(id).setText(it) } }
        // Each call launches a fresh activity, so earlier submissions leave no typed text behind.
        activity.findViewById<View>(R.id.button).performClick()
        return activity
    }

    private fun storedHubs() = await(component.provideAppDb().getAllHubs())

    @Test
    fun localLoginStoresHubAndOpensContent() {
        submit(StandInServers.DEFAULT_LOGIN, StandInServers.DEFAULT_PASSWORD, ip = "127.0.0.1")
        assertEquals(ContentWebViewActivity::class.java.name, nextStarted().component!!.className)
        val hub = storedHubs().single()
        assertEquals("127.0.0.1", hub.localIp)
        // The stored cookie string must carry the ZWAYSession cookie, not just be non-empty.
        assertTrue(hub.token.isNotEmpty() && hub.cookiesStr!!.contains("ZWAYSession"))
        // The saved session carries the same token as the hub, so the login also opened a session.
        assertEquals(hub.token, await(component.provideAppDb().getUserSession()).token)
    }

    @Test
    fun cloudLoginStoresHubAndOpensContent() {
        // The form asks for an address; with a remote id the login goes through the cloud.
        submit(StandInServers.DEFAULT_LOGIN, StandInServers.DEFAULT_PASSWORD, ip = "127.0.0.1", remoteId = StandInServers.DEFAULT_REMOTE_ID)
        assertEquals(ContentWebViewActivity::class.java.name, nextStarted().component!!.className)
        val hub = storedHubs().single()
        assertEquals(StandInServers.DEFAULT_REMOTE_ID, hub.remoteId)
        assertTrue(hub.token.isNotEmpty() && !hub.cookiesStr.isNullOrEmpty())
        // With a remote id set, the saved session is in cloud mode even though an IP was also
        // typed.
        assertEquals(ConnectionMode.CLOUD, await(component.provideAppDb().getUserSession()).connectionMode)
    }

    @Test
    fun refusalAndEmptyFieldsShowTheirMessages() {
        fun assertMessage(expected: String, activity: AuthActivity) {
            var text: String? = null
            // The lambda keeps the text it saw, so the wait and the assertion use the same value.
            waitUntil { text = dialogText(activity); text != null }
            // dialogText joins the visible texts with line breaks. A refusal therefore reads
            // "Unauthorized\nClose", the message followed by the close button's label.
            assertEquals("$expected\nClose", text)
        }
        val login = StandInServers.DEFAULT_LOGIN
        val password = StandInServers.DEFAULT_PASSWORD
        assertMessage("Unauthorized", submit(login, "wrong", ip = "127.0.0.1"))
        assertMessage(app.getString(R.string.login_is_empty), submit("", password, ip = "127.0.0.1"))
        assertMessage(app.getString(R.string.passwd_is_empty), submit(login, "", ip = "127.0.0.1"))
        // With no IP and no remote id, the required-fields message is shown before any login is
        // tried.
        assertMessage(app.getString(R.string.fill_required_fields_message), submit(login, password))
        // an emptied local-IP field counts as no address, like an untouched one
        assertMessage(app.getString(R.string.fill_required_fields_message),
                submit(login, password, ip = "", remoteId = StandInServers.DEFAULT_REMOTE_ID))
        // None of the five attempts stored a hub.
        assertTrue(storedHubs().isEmpty())
    }
}
