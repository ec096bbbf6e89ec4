/*
 * Covers hub discovery on the local network and what each found hub leads to. `wifiOnLoopback`
 * sets up the Wi-Fi state and addresses that the scan reads, and `discover` opens the create-hub
 * screen and waits for the list rows. `pickFoundHub` checks the found hub's row and taps it. After
 * that, `nextStarted` shows which screen the tap opened: the login form, the content screen, or a
 * dialog first when the hub is already stored. One test calls `searchHubs` directly to check the
 * progress counts and which hosts are accepted as hubs.
 */
package com.sollera.zwave

import android.content.Context
import android.content.DialogInterface
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sollera.zwave.domain.usecases.impl.HubSearchResult
import com.sollera.zwave.domain.usecases.impl.SearchHubsResult
import com.sollera.zwave.presentation.auth.AuthActivity
import com.sollera.zwave.presentation.auth.AuthFragment
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.createhub.CreateHubActivity
import com.sollera.zwave.presentation.createhub.CreateHubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import standin.server.StandInServers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress

class DiscoverHubsTest : AppTestBase() {

    /** Wi-Fi on at 127.0.0.2/30: the scan covers 127.0.0.0, .1 (the stand-in hub) and .3. */
    private fun wifiOnLoopback() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.2"))
        })
        // The app reads the subnet mask from the DHCP info, so this value decides which addresses
        // the scan covers.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { netmask = 0xfcffffff.toInt() })
    }

    /** Opens discovery, waits for the list to hold [rows] rows and returns it. */
    private fun discover(rows: Int = 2): RecyclerView {
        // `single()` fails unless the activity holds exactly one `CreateHubFragment`.
        val fragment = launch(CreateHubActivity::class.java).get().supportFragmentManager.fragments
                .filterIsInstance<CreateHubFragment>().single()
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.items_recyclerview)
        // With Wi-Fi on there are two rows: the add-hubs row and the one hub found. With Wi-Fi
        // off, only the add-hubs row appears, so callers pass 1.
        waitUntil { list.childCount == rows }
        return list
    }

    /** The add-hubs row's Wi-Fi-off warning. */
    private fun wifiWarning(list: RecyclerView): View {
        val row = list.getChildAt(0) as ViewGroup
        // A `Button` is also a `TextView`, so buttons are excluded to leave the single plain text
        // view, which is the warning.
        return (0 until row.childCount).map { row.getChildAt(it) }.single { it is TextView && it !is Button }
    }

    /** Taps the found hub's row after checking what it shows. */
    private fun pickFoundHub(list: RecyclerView, bottomText: String) {
        val row = list.getChildAt(1)
        // The row shows the remote ID and the local address together, separated by " / ".
        assertEquals("ID ${StandInServers.DEFAULT_REMOTE_ID} / 127.0.0.1", row.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(bottomText, row.findViewById<TextView>(R.id.bottom_text).text.toString())
        row.findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun scanListsStandInHubAndPickingItOpensFilledLoginForm() {
        wifiOnLoopback()
        val list = discover()
        assertEquals(View.GONE, wifiWarning(list).visibility)
        // An empty bottom text means the hub is neither new nor already stored.
        pickFoundHub(list, "")
        val intent = nextStarted()
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // The tapped row's intent is used to start the login form, so the form should come up with
        // the found hub's address and remote ID already filled in.
        val form = launch(AuthActivity::class.java, intent).get().supportFragmentManager.fragments
                .filterIsInstance<AuthFragment>().single().appViewModel
        assertEquals("127.0.0.1", form.localIp.get())
        assertEquals(StandInServers.DEFAULT_REMOTE_ID, form.remoteId.get())
    }

    @Test
    fun scanCountsEveryHostAndReportsFoundHub() {
        wifiOnLoopback()
        // 127.0.0.3 answers on the hub port with a page that is no hub's first-access answer
        val other = MockWebServer().apply { enqueue(MockResponse().setBody("<html>Router</html>")) }
        other.start(InetAddress.getByName("127.0.0.3"), StandInServers.HUB_PORT)
        // The cast fails if the use case returns any result other than a running search.
        val search = component.provideHubUseCase().searchHubs() as SearchHubsResult.SearchingHubs
        // `toList` blocks until the search completes. `use` then shuts down the extra server, even
        // if the wait throws.
        val results = other.use { await(search.observable.toList()) }
        val progress = results.filterIsInstance<HubSearchResult.Progress>()
        // The progress starts at 0 and counts up by one for each host checked, while the total
        // stays at 3 throughout.
        assertEquals(listOf(0, 1, 2, 3), progress.map { it.scanned })
        assertTrue(progress.all { it.count == 3 })
        assertEquals(listOf("127.0.0.1"), results.filterIsInstance<HubSearchResult.FoundDevice>().map { it.hub.ip })
    }

    @Test
    fun wifiOffShowsEnableWifiRow() {
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        val warning = wifiWarning(discover(rows = 1))
        assertEquals(View.VISIBLE, warning.visibility)
        warning.performClick()
        // Tapping the warning opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().action)
    }

    @Test
    fun firstAccessHubLogsInByItself() {
        // The hub now answers as one that was never set up, so its row shows the "new" label and
        // tapping it logs in with no form.
        servers.setFirstAccess(true)
        wifiOnLoopback()
        pickFoundHub(discover(), app.getString(R.string.new_str))
        assertEquals(ContentWebViewActivity::class.java.name, nextStarted().component!!.className)
        val hub = await(component.provideHubUseCase().getActiveHub())
        assertEquals("127.0.0.1", hub.localIp)
        assertEquals(StandInServers.DEFAULT_REMOTE_ID, hub.remoteId)
        // The part of the token after the last '/' is the session id, and the server must have
        // issued that session.
        assertTrue(servers.hubSessions.containsKey(hub.token.substringAfterLast('/')))
    }

    @Test
    fun knownHubOffersOpenExistingOrCreateNew() {
        // A stored hub with the same remote ID makes the found row show that hub's name. Tapping
        // the row asks whether to open the stored hub or create a new one.
        loginLocalHub(name = "Cottage", remoteId = StandInServers.DEFAULT_REMOTE_ID)
        wifiOnLoopback()
        val list = discover()
        // Each pass taps the row again, which brings up a new dialog. The negative button (create
        // new) leads to the login form, and the positive button (open existing) leads to the
        // content screen.
        for ((button, opened) in listOf(DialogInterface.BUTTON_NEGATIVE to AuthActivity::class.java,
                DialogInterface.BUTTON_POSITIVE to ContentWebViewActivity::class.java)) {
            pickFoundHub(list, "Cottage")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.existing_hub_open_existing), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
            assertEquals(app.getString(R.string.existing_hub_create_new), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
            dialog.getButton(button).performClick()
            assertEquals(opened.name, nextStarted().component!!.className)
        }
    }
}
