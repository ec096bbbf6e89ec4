/*
 * Tests the help texts that sync stores in Realm and that the login form's start-page info icon
 * shows. With no help stored the icon is hidden. After `sync()`, the hub-settings slides are
 * stored in a fixed order and the icon appears. `startPageHelpText` taps the icon and reads the
 * dialog's text. A second test runs under the "ru" qualifier to check that the dialog shows the
 * same slide in Russian.
 */
package com.sollera.zwave

import android.view.View
import android.widget.TextView
import com.sollera.zwave.domain.entities.InfoData
import com.sollera.zwave.presentation.auth.AuthActivity
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class HelpTest : AppTestBase() {
    /** Opens the login form, taps the start-page info icon and returns the info dialog's text. */
    private fun startPageHelpText(): String {
        val activity = launch(AuthActivity::class.java).get()
        activity.findViewById<View>(R.id.auth_spinner_info).performClick()
        // The dialog is shown as a fragment, so it can be found by its tag only after the fragment
        // transaction has run.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("InfoDialog") is InfoDialog }
        val dialog = activity.supportFragmentManager.findFragmentByTag("InfoDialog") as InfoDialog
        return dialog.view!!.findViewById<TextView>(R.id.info_dialog_text).text.toString()
    }

    @Test
    fun helpIsSyncedAndStoredAndInfoIconShowsOnlyWithHelp() {
        // Deletes all stored help so that the form starts with nothing to show.
        Realm.getDefaultInstance().executeTransaction { it.delete(InfoData::class.java) }
        assertEquals(View.GONE, launch(AuthActivity::class.java).get().findViewById<View>(R.id.auth_spinner_info).visibility)

        await(component.provideSyncUseCase().sync())
        // `getInfoData` for "hub_settings" and its slides must both be present after sync, or the
        // `!!` fails.
        val slides = component.provideAppDb().getInfoData("hub_settings")!!.slides!!
        assertEquals(listOf("hub_name", "hub_user_name", "hub_remote_id", "hub_local_ip", "hub_remote_ip", "hub_start_page"),
                slides.map { it.key })
        assertEquals(View.VISIBLE, launch(AuthActivity::class.java).get().findViewById<View>(R.id.auth_spinner_info).visibility)
        assertEquals("The page that opens first.", startPageHelpText())
    }

    @Test
    @Config(qualifiers = "ru")
    fun infoDialogShowsSlidesInDeviceLanguage() {
        await(component.provideSyncUseCase().sync())
        // The same start-page slide, now shown in its Russian text.
        assertEquals("Страница, которая открывается первой.", startPageHelpText())
    }
}
