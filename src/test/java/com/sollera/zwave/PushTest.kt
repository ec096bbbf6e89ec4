package com.sollera.zwave

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.fcm.ZWaveFirebaseMessagingService
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

class PushTest : AppTestBase() {
    /**
     * Each call builds and creates a fresh service instance.
     */
    private fun service() = Robolectric.buildService(ZWaveFirebaseMessagingService::class.java).create().get()

    @Test
    fun newTokenIsRegisteredWithEveryStoredHubEvenWhenOneIsUnreachable() {
        wifiConnected()
        // Stored without logging in, at port 1 on loopback, as the unreachable hub.
        await(component.provideAppDb().findAndReplaceProfile(HubProfile(hubName = "Away", localIp = "127.0.0.1", localPort = "1")))
        val home = loginLocalHub("Home")
        val office = loginLocalHub("Office")
        // each hub registers with its own token, whatever the active session holds
        await(component.provideAppDb().modifySessionInPlace { token = "expired"; cookiesStr = null })
        service().onNewToken("new-token")
        // each hub's registration (keyed by its id) now carries the new token
        waitUntil {
            // Only the two logged-in hubs are required; whether the unreachable one appears is not
            // checked.
            servers.pushRegistrations.filter { it.token == "new-token" }.map { it.profileId }
                    .containsAll(listOf(home.hubUniqueId, office.hubUniqueId))
        }
    }

    @Test
    fun alarmAndUrlMessagesBecomeNotificationsAndUrlOneOpensHubContentAtUrl() {
        wifiConnected()
        val hub = loginLocalHub()
        loginLocalHub("Other") // the active hub is another one
        val service = service()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Group summary notifications are left out, so counts and titles cover only the messages
        // themselves.
        fun singles() = manager.allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        // an unknown type shows nothing; each shown message gets its own notification
        service.onMessageReceived(RemoteMessage("hub", mapOf("type" to "other", "hubId" to hub.hubUniqueId, "title" to "X")))
        service.onMessageReceived(RemoteMessage("hub", mapOf("type" to "alarm:message", "hubId" to hub.hubUniqueId,
                "title" to "Alarm", "body" to "Smoke detected")))
        waitUntil { singles().size == 1 }
        Thread.sleep(2) // ids come from the clock in ms
        // A message with no type but with a url is still shown, as a link notification.
        service.onMessageReceived(RemoteMessage("hub", mapOf("hubId" to hub.hubUniqueId, "title" to "Events",
                "body" to "Door opened", "url" to "/smarthome/#/events")))
        waitUntil { singles().size == 2 }
        Thread.sleep(2)
        // Without a body the message is still shown, keyed by its title.
        service.onMessageReceived(RemoteMessage("hub", mapOf("hubId" to hub.hubUniqueId, "title" to "Rooms",
                "url" to "/smarthome/#/rooms")))
        waitUntil { singles().size == 3 }
        val byTitle = singles().associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Alarm", "Events", "Rooms"), byTitle.keys)
        // each link notification opens its own link
        assertEquals("/smarthome/#/rooms", shadowOf(byTitle["Rooms"]!!.contentIntent).savedIntent.getStringExtra(ZWaveFirebaseMessagingService.URL))
        assertEquals("Smoke detected", byTitle["Alarm"]!!.extras.getString(Notification.EXTRA_TEXT))

        val intent = shadowOf(byTitle["Events"]!!.contentIntent).savedIntent
        assertEquals(ContentWebViewActivity::class.java.name, intent.component!!.className)
        // the page-loading progress animates on every frame: frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        val webView = launch(ContentWebViewActivity::class.java, intent).get().findViewById<WebView>(R.id.webview)
        waitUntil {
            // Each check advances the main looper by 20 ms, giving the paused choreographer frames
            // until the WebView has loaded a URL.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            !shadowOf(webView).lastLoadedUrl.isNullOrEmpty()
        }
        // The hub's local address and port, followed by the message's url path.
        assertEquals("http://127.0.0.1:8083/smarthome/#/events", shadowOf(webView).lastLoadedUrl)
        // Opening the notification made its hub the session's hub, replacing the Other hub logged
        // in last.
        assertEquals(hub.hubUniqueId, component.provideAppDb().getUserSessionBlocking()!!.hubId)
    }
}
