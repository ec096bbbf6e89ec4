/*
 * Tests the error screen. It shows whether the network, the cloud and the hub answer, offers
 * buttons to go to the hub list, edit the hub's login data or reload, and counts down to an
 * automatic reload. The first test points the hub at an address where nothing answers, reads the
 * rows, and follows each button's intent. It also checks that a reload started on a screen that is
 * then destroyed opens nothing later. The countdown test replaces RxJava's computation scheduler
 * with a `TestScheduler`, so the countdown moves only when the test advances it. The `@After`
 * method puts the real computation scheduler back for later tests.
 */
package com.sollera.zwave

import android.view.View
import android.widget.TextView
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.edithub.EditHubActivity
import com.sollera.zwave.presentation.error.ErrorActivity
import com.sollera.zwave.presentation.hubs.HubsActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import java.util.concurrent.TimeUnit

class ErrorScreenTest : AppTestBase() {
    @After
    fun realComputationScheduler() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun startedClass() = nextStarted().component!!.className

    private fun text(view: TextView) = view.text.toString()

    /** Rows show network and cloud reachable, the hub not; the buttons go where they say; reload opens the content. */
    @Test
    fun rowsShowWhatAnswersAndButtonsNavigate() {
        wifiConnected()
        val appDb = component.provideAppDb()
        val hub = loginLocalHub(remoteId = StandInServers.DEFAULT_REMOTE_ID)
        await(appDb.findAndReplaceProfile(hub.apply { localIp = "127.0.0.2" }))
        val activity = launch(ErrorActivity::class.java).get()
        val hubRow = activity.findViewById<TextView>(R.id.hub_availability)
        // The hub row is filled in only after a background check, so the test waits for it before
        // reading the other rows.
        waitUntil { text(hubRow) == app.getString(R.string.hub_not_available) }
        assertEquals(app.getString(R.string.network_connection_available),
                text(activity.findViewById(R.id.network_connection_availability)))
        assertEquals(app.getString(R.string.cloud_service_available),
                text(activity.findViewById(R.id.cloud_service_availability)))

        activity.findViewById<View>(R.id.return_to_hubs).performClick()
        assertEquals(HubsActivity::class.java.name, startedClass())
        activity.findViewById<View>(R.id.change_login_data).performClick()
        val edit = nextStarted()
        assertEquals(EditHubActivity::class.java.name, edit.component!!.className)
        // The edit screen gets the hub in the intent extra "zwave:profile:data".
        assertEquals(hub, edit.getSerializableExtra("zwave:profile:data") as HubProfile)

        // With the reachable address restored, the reload can connect locally and the session's
        // mode becomes `LOCAL_IP`.
        await(appDb.findAndReplaceProfile(hub.apply { localIp = "127.0.0.1" }))
        activity.findViewById<View>(R.id.reload).performClick()
        assertEquals(ContentWebViewActivity::class.java.name, startedClass())
        assertEquals(ConnectionMode.LOCAL_IP, await(appDb.getUserSession()).connectionMode)

        // a reload still running when its screen is left opens nothing on the next screen
        val left = launch(ErrorActivity::class.java)
        left.get().findViewById<View>(R.id.reload).performClick()
        // Destroys the screen while its reload may still be running.
        left.pause().stop().destroy()
        // Gives the abandoned reload time to finish before the next screen is opened.
        Thread.sleep(1000)
        launch(HubsActivity::class.java)
        waitUntil { true }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The countdown shows the seconds left and reloads by itself when it runs out. */
    @Test
    fun countdownReloadsWhenItRunsOut() {
        loginLocalHub()
        // Once this handler is installed, computation work created from here on uses `clock`,
        // which moves only when the test advances it.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = launch(ErrorActivity::class.java).get()
        val timer = activity.findViewById<TextView>(R.id.timer)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // One second in, the timer shows 18, and after 18 seconds it shows 1. So the countdown
        // starts from 19, and the next second brings it to zero.
        waitUntil { text(timer) == app.getString(R.string.auto_reload_in, "18") }
        clock.advanceTimeBy(17, TimeUnit.SECONDS)
        waitUntil { text(timer) == app.getString(R.string.auto_reload_in, "1") }
        // Work scheduled from this point runs on the real computation scheduler. The countdown,
        // which is already running on `clock`, still needs the last advance to reach zero and
        // reload.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(ContentWebViewActivity::class.java.name, startedClass())
    }
}
