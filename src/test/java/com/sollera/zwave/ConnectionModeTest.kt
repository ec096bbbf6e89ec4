/*
 * Checks how the app chooses its connection mode from what answers: the local hub address, the
 * cloud, or neither. The first test calls the hub use case's mode recalculation directly and reads
 * the stored session after each call. The second test changes the hub's address and then has every
 * registered network callback report a lost network. It then follows the content WebView until the
 * page it loads switches from the local hub URL to the cloud host. Both tests need `wifiConnected`
 * and a logged-in hub before anything else runs.
 */
package com.sollera.zwave

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.WebView
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServers
import java.time.Duration

class ConnectionModeTest : AppTestBase() {
    /**
     * This is a getter, so each use asks the component for the database again instead of keeping
     * one reference.
     */
    private val appDb get() = component.provideAppDb()

    private fun sessionMode() = await(appDb.getUserSession()).connectionMode

    /**
     * `apply` changes the caller's own `HubProfile` object before saving it. Each `store` call
     * therefore builds on the previous one: the token set at the last step stays on `hub` for any
     * later step.
     */
    private fun store(hub: HubProfile, change: HubProfile.() -> Unit) = await(appDb.findAndReplaceProfile(hub.apply(change)))

    /** Local IP while the hub answers, cloud when only the cloud does, none when neither; saved in the session. */
    @Test
    fun modeFollowsWhatAnswers() {
        wifiConnected()
        val hub = loginLocalHub(remoteId = StandInServers.DEFAULT_REMOTE_ID)
        // Takes only the first result of the recalculation stream and blocks until it arrives,
        // which makes each call to `recalc` one recalculation.
        val recalc = { await(component.provideHubUseCase().calcConnectivityMode().firstOrError()) }
        recalc()
        assertEquals(ConnectionMode.LOCAL_IP, sessionMode())

        store(hub) { localIp = "127.0.0.2" }
        assertEquals(ConnectionModeStatus.Changed, recalc())
        assertEquals(ConnectionMode.CLOUD, sessionMode())
        assertEquals(ConnectionModeStatus.NotChanged, recalc())

        // With the local address restored but a token no server accepts, neither route
        // authenticates, so the mode becomes `NONE`.
        store(hub) { localIp = "127.0.0.1"; token = "none/none" }
        recalc()
        assertEquals(ConnectionMode.NONE, sessionMode())
    }

    /** A network change reported by the system recalculates the mode; the session and the open content follow. */
    @Test
    fun networkChangeRecalculatesModeForContent() {
        wifiConnected()
        val hub = loginLocalHub(remoteId = StandInServers.DEFAULT_REMOTE_ID)
        // frames only when the clock moves: the content's progress animation posts itself every frame
        ShadowChoreographer.setPaused(true)
        // Moves the main looper's clock on by 20 ms so that the paused choreographer can run a
        // frame.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val activity = launch(ContentWebViewActivity::class.java).get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // Runs one frame before each check, because the WebView's load only progresses while
        // frames run. It matches by prefix because the URL that gets loaded carries a path and
        // query after the host.
        val loaded = { prefix: String -> waitUntil { frame(); shadowOf(webView).lastLoadedUrl?.startsWith(prefix) == true } }
        loaded("http://127.0.0.1:8083")
        assertEquals(ConnectionMode.LOCAL_IP, sessionMode())

        store(hub) { localIp = "127.0.0.2" }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as lost to every callback the app registered, as the system
        // would. The `!!` fails if no network is active.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        // The cloud content is loaded over https from the services' host, not from the hub's local
        // port.
        loaded("https://${servers.serviceHost}")
        assertEquals(ConnectionMode.CLOUD, sessionMode())
    }
}
