/*
 * Turns Firebase data messages into Android notifications and re-registers a rotated push token
 * with every stored hub. A message's keys decide the path: if it names a hub, the hub is first
 * looked up in AppDb on a background scheduler, and the notification is posted on the main thread
 * only when the hub is found. Each notification is posted as a pair: an individual notification
 * and a group summary keyed by the hub name or the title. Every Rx subscription is collected in
 * one CompositeDisposable, and the injected fields must be filled in onCreate before either
 * callback uses them.
 */
package com.sollera.zwave.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sollera.zwave.R
import com.sollera.zwave.ZWaveApp
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.presentation.content.ContentWebViewActivity
import com.sollera.zwave.presentation.splash.SplashActivity
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.subscribeOnFt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class ZWaveFirebaseMessagingService: FirebaseMessagingService() {

    @Inject lateinit var appDb: AppDb
    @Inject lateinit var apiService: ZWayBaseApiService
    @Inject lateinit var connModeCalc: IConnectivityTypeCalcUseCase
    /**
     * Created on first use by handleDisposable and holds every subscription this service starts.
     */
    private var apiDisposable: CompositeDisposable? = null

    companion object {
        /**
         * HUBPROFILE and URL are public because buildPendingIntent also uses them as Intent extra
         * keys.
         */
        const val HUBPROFILE = "HubProfile"
        const val URL = "url"
        private const val DATA = "data"
        private const val TYPE = "type"
        private const val HUBID = "hubId"
        private const val TITLE = "title"
        private const val BODY = "body"
        private const val LOGGING_TAG = "HubApp"
        private const val SINGLE_CHANNEL_ID = "single_channel"
        private const val BUNDLE_CHANNEL_ID = "bundle_channel"

    }

    /**
     * Lazy, so the channels are created only when the first notification is posted. On O and later
     * the group summary uses a low-importance channel and single notifications use a
     * default-importance one.
     */
    private val notificationManager by lazy {
        val manager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(BUNDLE_CHANNEL_ID, BUNDLE_CHANNEL_ID,
                NotificationManager.IMPORTANCE_LOW))
            manager.createNotificationChannel(NotificationChannel(SINGLE_CHANNEL_ID, SINGLE_CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT))
        }
        return@lazy manager
    }
    /**
     * FLAG_IMMUTABLE is added only from M because that constant does not exist on earlier API
     * levels.
     */
    private val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_ONE_SHOT
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before onMessageReceived or onNewToken reads any lateinit field.
        ZWaveApp.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(LOGGING_TAG, "From: ${remoteMessage.from}, data: ${remoteMessage.data}")
        // A message with an empty data map is logged and otherwise ignored.
        val data = remoteMessage.data.takeIf { it.isNotEmpty() } ?: return

        Log.d(LOGGING_TAG, "Message data payload: $data")
        // A missing title or body becomes an empty string, so the notification builders never get
        // null here.
        var title = ""
        var body = ""

        if (data.containsKey(TITLE)) {
            title = data[TITLE]!!
        }
        if (data.containsKey(BODY)) {
            body = data[BODY]!!
        }

        // Branches are tried in order. For example, {title, url, hubId} with no type takes the
        // second branch, but the same payload with a type takes the first branch and its url is
        // dropped. Any type other than the two listed posts nothing.
        if (data.containsKey(TYPE) && data.containsKey(HUBID)) {
            when (data[TYPE]) {
                "alarm:message" -> {
                    // findHub calls back only for a hub it found, so an unknown hubId posts no
                    // notification at all.
                    findHub(data[HUBID]!!) { hub ->
                        handleSuccessMessageNotification(title, body, hub)
                    }
                }
                "alarm:event" -> {
                    findHub(data[HUBID]!!) { hub ->
                        handleSuccessMessageNotification(title, body, hub)
                    }
                }
                else -> { }
            }
        } else if (data.containsKey(TITLE) && data.containsKey(URL) && data.containsKey(HUBID)) {
            findHub(data[HUBID]!!) { hub ->
                handleNotificationToSelectedHub(title, body, hub, data)
            }
        } else if (data.containsKey(TITLE)){
            sendNotification(title = title,
                    messageBody = body)
        }
    }

    /**
     * No hub or link is passed to sendNotification here, so tapping the notification opens
     * SplashActivity.
     */
    private fun handleSuccessMessageNotification(title: String, body: String, hub: HubProfile?) {
        if (hub != null) {
            sendNotification(title = title,
                    messageBody = body)
        } else {
            sendNotification(title = title,
                    messageBody = body)
        }
    }

    /**
     * With a hub, the tap opens ContentWebViewActivity with the link. Without one, the link is
     * unused, because sendNotification builds the link intent only when a hub is given.
     */
    private fun handleNotificationToSelectedHub(title: String, body: String, hub: HubProfile?, data: Map<String, String>) {
        if (hub != null) {
            sendNotification(hubProfile = hub,
                    title = title,
                    messageBody = body,
                    link = data[URL])
        } else {
            sendNotification(title = title,
                    messageBody = body,
                    link = data[URL])
        }
    }

    /**
     * Every call uses request code 0 with the same Intent, so all notifications without a hub
     * share one PendingIntent.
     */
    private fun buildDefaultIntent(): PendingIntent {
        return PendingIntent.getActivity(
                this,
                0,
                Intent(this, SplashActivity::class.java),
                pendingIntentFlags
        )
    }

    /**
     * BiConsumer receives the value or the error. Errors are ignored, and onSuccessFun runs only
     * when orNull() yields a hub.
     */
    private fun findHub(hubId: String, onSuccessFun: (HubProfile) -> Unit) {
        handleDisposable(appDb
                .hubByUniqueId(hubId)
                .subscribeOnFt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { hub, _ ->
                    hub?.orNull()?.let(onSuccessFun)
                }))
    }

    override fun onNewToken(token: String) {
        Log.d(LOGGING_TAG, "Push token received")
        sendRegistrationToServer(token)
    }

    /**
     * For every stored hub, the connection mode is computed first and then sent along with the
     * token. flatMap runs these calls for the hubs concurrently. Any error ends the merged stream
     * and is only printed.
     */
    private fun sendRegistrationToServer(pushToken: String) {
        handleDisposable(appDb.getAllHubs().flatMapObservable {
            Observable.fromIterable(it)
        }.flatMap {
            connModeCalc.calcConnectionMode(it).flatMap { mode -> apiService.updatePushToken(it, pushToken, mode) }.toObservable()
        }.subscribeOn(Schedulers.computation()).subscribe({}, {it.printStackTrace()}))
    }

    private fun buildPendingIntent(link: String? = null, hubProfile: HubProfile): PendingIntent {
        val intent = Intent(this, ContentWebViewActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ContentWebViewActivity instead of stacking
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (link != null) intent.putExtra(URL, link)
        intent.putExtra(HUBPROFILE, hubProfile)
        // A request code per hub and link keeps each notification's own extras.
        return PendingIntent.getActivity(this, "${hubProfile.hubUniqueId}$link".hashCode(), intent, pendingIntentFlags)
    }

    /**
     * Posts the individual notification under a fresh id and the group summary under an id derived
     * from the group name.
     */
    private fun sendNotification(
            hubProfile: HubProfile? = null,
            title: String? = null,
            messageBody: String? = null,
            link: String? = null
    ) {
        val pendingIntent = hubProfile?.let { buildPendingIntent(link, it) }
        // Shared by both builders, so the icon, sound, auto-cancel and tap target are the same for
        // the single notification and its summary.
        var builderDecorator = { b: NotificationCompat.Builder ->
            b
                    .setSmallIcon(R.drawable.launcher_icon)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .apply {
                        setContentIntent(pendingIntent ?: buildDefaultIntent())
                    }
        }
        // Messages for the same hub group together under its name. Without a hub they group by
        // title, so only identical titles share a summary.
        val groupName = hubProfile?.hubName ?: title
        val singleNotifBuilder = NotificationCompat.Builder(applicationContext, SINGLE_CHANNEL_ID)
                .setGroupSummary(false)
                .setGroup(groupName)
        builderDecorator(singleNotifBuilder).apply {
            messageBody?.let(::setContentText)
            title?.let(::setContentTitle)
        }
        val singleNotification = singleNotifBuilder.build()
        val groupNotification =
                builderDecorator(
                        NotificationCompat.Builder(applicationContext, BUNDLE_CHANNEL_ID)
                                .setGroupSummary(true)
                                .setGroup(groupName)
                ).setContentText(hubProfile?.let { "Hub ${it.hubName}" } ?: title)
                .setContentTitle(getString(R.string.app_name))
                .build()
        // The millisecond time modulo Int.MAX_VALUE fits in an Int, so 2147483650 ms gives id 3.
        // Two messages in the same millisecond share an id, and the second replaces the first.
        val id = (Date().time % Int.MAX_VALUE).toInt()
        notificationManager.notify(id, singleNotification)
        // A stable id per group means each new message replaces that group's summary instead of
        // adding another. A null group name uses id 0.
        notificationManager.notify(groupName?.hashCode() ?: 0, groupNotification)
    }

    private fun handleDisposable(disposable: Disposable) {
        if (apiDisposable == null) apiDisposable = CompositeDisposable()
        apiDisposable?.add(disposable)
    }
}
