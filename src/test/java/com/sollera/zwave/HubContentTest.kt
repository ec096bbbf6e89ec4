/*
 * Tests the content screen that shows the hub's web interface. The abstract base opens the screen
 * as the app does, pauses the choreographer before each test, and runs frames only through
 * `waitFrames`. It also builds `WebResourceRequest`s and passes them to the app's `WebViewClient`
 * on a worker thread. The tests log in first, then drive the client's callbacks directly. They
 * check page and API loading through the session, the device cache, the switch to the error screen
 * on an expired session, and the cleanup of the progress animation. They also cover the
 * back-button question, the link that opens the hub list, and passing a picked file to the page.
 */
package com.sollera.zwave

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.SelectedPage
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.error.ErrorActivity
import com.sollera.zwave.presentation.hubs.HubsActivity
import me.zwave.zway.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServers
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The content screen as the app opens it, for the content and shortcut tests. Its progress bar
 * animates on every frame while a page loads (and in tests no page ever finishes on its own), so
 * frames run only as the clock is moved on, which [waitFrames] does.
 */
abstract class ContentScreenTest : AppTestBase() {
    /**
     * The hub's local address and port, used as the prefix for every request built here.
     */
    protected val hubUrl = "http://127.0.0.1:8083"

    @Before
    fun framesOnlyWhenClockMoves() = ShadowChoreographer.setPaused(true)

    /**
     * Each check first advances the main looper by 16 ms, about one frame, so that the page load
     * can progress between checks.
     */
    protected fun waitFrames(condition: () -> Boolean) =
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); condition() }

    /** Opens the content screen as the app does; returns it once the WebView got [startUrl]. */
    protected fun openContent(startUrl: String = "$hubUrl/?authBearer"): ContentWebViewActivity {
        val activity = launch(ContentWebViewActivity::class.java, HubContentPoint().getActivityIntent(app)).get()
        // The WebView's last loaded URL must match the start URL exactly. The default is the hub
        // root with the `authBearer` query.
        waitFrames { shadowOf(webView(activity)).lastLoadedUrl == startUrl }
        return activity
    }

    protected fun webView(activity: ContentWebViewActivity): WebView = activity.findViewById(R.id.webview)
    protected fun client(activity: ContentWebViewActivity): WebViewClient = shadowOf(webView(activity)).webViewClient

    /** A WebView request for [path], of the page itself or of one of its resources. */
    protected fun request(path: String, mainFrame: Boolean = true) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(hubUrl + path)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

    /** A WebView request for [path], handed to the app's client on a worker thread as the WebView does. */
    protected fun intercept(activity: ContentWebViewActivity, path: String): WebResourceResponse? {
        val request = request(path)
        var response: WebResourceResponse? = null
        // The client is called on a separate thread, as the WebView does. Whatever the app does
        // inside `shouldInterceptRequest` therefore runs off the main thread.
        val worker = thread { response = client(activity).shouldInterceptRequest(webView(activity), request) }
        waitUntil { !worker.isAlive }
        // This is null when the client does not intercept the request. Callers that read the body
        // use `!!`.
        return response
    }

    /**
     * Reads the whole response stream, so a response's text can be read only once.
     */
    protected fun WebResourceResponse.text() = data.readBytes().toString(Charsets.UTF_8)
}

/** Job 7: the hub's web interface in the content screen. */
class HubContentTest : ContentScreenTest() {
    @Test
    fun contentLoadsStartPageThroughSessionAndCachesDevices() {
        wifiConnected()
        // Selecting the Lite page makes the start URL the `/lite/` path instead of the root.
        await(component.provideHubUseCase().auth(HubProfile(hubName = "Home", login = StandInServers.DEFAULT_LOGIN,
                password = StandInServers.DEFAULT_PASSWORD, localIp = "127.0.0.1").apply { selectedPageEnum = SelectedPage.Lite }, null))
        val activity = openContent("$hubUrl/lite/?authBearer")
        // All three kinds of file access must be off in the WebView's settings.
        assertFalse(webView(activity).settings.run { allowFileAccess || allowFileAccessFromFileURLs || allowUniversalAccessFromFileURLs })

        assertTrue(intercept(activity, "/smarthome")!!.text().contains("<h1>Smart home</h1>"))

        // Captures the level value that follows the "Lamp" title in the devices JSON.
        val lamp = Regex("\"title\":\"Lamp\",\"level\":\"(\\w+)\"")
        val level = lamp.find(intercept(activity, "/ZAutomation/api/v1/devices")!!.text())!!.groupValues[1]
        // Sends the opposite command: if the lamp is on, "off" is sent, and otherwise "on".
        val switched = if (level == "on") "off" else "on"
        intercept(activity, "/ZAutomation/api/v1/devices/switch_1/command/$switched")
        // The server records each device command, so the last entry shows the command reached the
        // hub.
        assertEquals("switch_1/$switched", servers.deviceCommands.last())

        // opened again, the devices come from the cache at once and are refreshed behind
        val again = openContent("$hubUrl/lite/?authBearer")
        // The cached copy is served first, so it still holds the level from before the switch.
        assertEquals(level, lamp.find(intercept(again, "/ZAutomation/api/v1/devices")!!.text())!!.groupValues[1])
        val hubId = component.provideAppDb().getUserSessionBlocking()!!.hubId
        // The cache file lies under the app's files directory in Cache/<hubId>/, followed by the
        // request path.
        val cacheFile = File(app.filesDir, "Cache/$hubId/ZAutomation/api/v1/devices")
        // The refresh running in the background eventually rewrites the cached file with the
        // switched level.
        waitUntil { lamp.find(cacheFile.readText())!!.groupValues[1] == switched }
    }

    @Test
    fun unauthorizedPageOpensErrorScreen() {
        wifiConnected()
        loginLocalHub()
        val activity = openContent()
        // a resource of the page that fails to load is no error of the hub
        client(activity).onReceivedError(webView(activity), request("/smarthome/img/missing.png", mainFrame = false), null)
        // Runs a frame so that any reaction to the error has its turn before the check below.
        waitFrames { true }
        assertNull(shadowOf(app).nextStartedActivity)
        // Gives the session a token the hub rejects and removes its cookies, so the next page
        // request fails as unauthorized.
        await(component.provideAppDb().modifySessionInPlace { token = "expired"; cookiesStr = null })
        // A main-frame request made with the rejected session must open the error screen.
        intercept(activity, "/smarthome")
        assertEquals(ErrorActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun leftContentScreenStopsItsLoadingProgress() {
        wifiConnected()
        loginLocalHub()
        val controller = launch(ContentWebViewActivity::class.java, HubContentPoint().getActivityIntent(app))
        // Waits until the progress bar is shown, so that the animation is running when the screen
        // is destroyed.
        waitFrames { controller.get().findViewById<View>(R.id.content_progress).visibility == View.VISIBLE }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // A zero time means nothing is left queued on the main looper, so the progress animation
        // stopped reposting itself once the screen was destroyed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun backOnRootAsksBeforeLeavingAndHubLinkOpensHubs() {
        wifiConnected()
        loginLocalHub()
        val activity = openContent()
        // Reports the start page as finished, which hides the progress bar, as the next line waits
        // for.
        client(activity).onPageFinished(webView(activity), "$hubUrl/?authBearer")
        waitUntil { activity.findViewById<View>(R.id.content_progress).visibility == View.GONE }
        activity.onBackPressed()
        // Back on the root page does not leave straight away. It shows a question first, and the
        // screen is not finishing until the question is answered.
        waitFrames { dialogText(activity)?.startsWith(app.getString(R.string.exit_dialog_message)) == true }
        assertFalse(activity.isFinishing)
        clickInDialog(activity, app.getString(R.string.popup_confirm_yes))
        waitUntil { activity.isFinishing }

        val other = openContent()
        // Returning true means the app handles this URL itself instead of the WebView loading it.
        // Here the app opens the hub list.
        assertTrue(client(other).shouldOverrideUrlLoading(webView(other), "$hubUrl/htdocs/android/index.htm"))
        assertEquals(HubsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun fileChooserHandsThePickedFileToThePage() {
        wifiConnected()
        loginLocalHub()
        val activity = openContent()
        var picked: Array<Uri>? = null
        // Only the result callback is passed, as a lambda that keeps the picked URIs. The file
        // chooser parameters are null.
        shadowOf(webView(activity)).webChromeClient.onShowFileChooser(webView(activity), { picked = it }, null)
        // Picks the second item of the dialog that the chooser request brings up.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val file = Uri.parse("content://media/external/images/media/1")
        // Sends a successful result carrying one content URI back to the activity. The activity
        // must then pass that URI to the page's callback.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())
    }
}
