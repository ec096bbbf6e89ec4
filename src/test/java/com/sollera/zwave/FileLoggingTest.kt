/*
 * Tests the hidden switch for file logging. Five quick taps on the add-hubs row's divider start
 * logging, and five more stop it and offer the log file for sharing. The test checks that a pause
 * of over a second resets the tap count. It also checks that `writeMessage` refuses while logging
 * is off and that each line reaches the file at once. While logging is on, it logs in to a hub and
 * then checks that the session id never appears in the log. It finally checks the share intent and
 * the file's content URI.
 */
package com.sollera.zwave

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollera.zwave.presentation.createhub.CreateHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class FileLoggingTest : AppTestBase() {
    @Test
    fun fiveQuickTapsOnDividerSwitchLoggingOnThenOffAndShareTheLog() {
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        val list = launch(CreateHubActivity::class.java).get().findViewById<RecyclerView>(R.id.items_recyclerview)
        waitUntil { list.childCount == 1 }
        val divider = list.getChildAt(0).findViewById<View>(R.id.divider)
        val logFileHelper = component.provideLogFileHelper()

        // a pause of more than a second starts the count again
        repeat(4) { divider.performClick() }
        // Idling the main looper for 1.1 s moves its clock past the one-second window, so the
        // fifth tap counts as the first of a new run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        divider.performClick()
        // After the reset, a single tap does not switch logging on, and `writeMessage` returns
        // false to show that nothing was written.
        assertFalse(logFileHelper.writeMessage("not logged"))
        // These four taps follow the earlier single tap within the window, making five, so logging
        // starts.
        repeat(4) { divider.performClick() }
        assertEquals(app.getString(R.string.logging_started), ShadowToast.getTextOfLatestToast())
        // each line is in the file as soon as it is written
        logFileHelper.writeMessage("written at once")
        assertTrue("written at once" in logFileHelper.file.readText())

        // Logging in while logging is on writes the app's HTTP traffic to the log file.
        val hub = loginLocalHub()
        repeat(5) { divider.performClick() }
        assertEquals(app.getString(R.string.logging_stopped), ShadowToast.getTextOfLatestToast())
        val log = logFileHelper.file.readText()
        // The log opens with a header line starting with "[" that names the Android SDK, and it
        // contains the login POST to the hub's local address.
        assertTrue(log, log.startsWith("[") && "Android SDK" in log && " API] --> POST http://127.0.0.1:8083/" in log)
        // the session id (cookie, bearer token, login answer) stays out of the log
        assertFalse(log, hub.token.substringAfterLast('/') in log)

        // Stopping logging also opens a chooser for sending the log file.
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://me.zwave.zway/files/log.txt", uri.toString())
    }
}
