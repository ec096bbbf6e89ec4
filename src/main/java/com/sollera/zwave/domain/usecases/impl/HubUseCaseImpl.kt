/*
 * Manages hub profiles: it authenticates them from credentials, a QR payload or a hub found on the
 * LAN, chooses a connection mode, refreshes tokens, and stores profiles and sessions through
 * AppDb. Logging in runs through performAuth or updateToken, and each ends by replacing the stored
 * profile. performAuth then passes the profile to updateHubData, which binds the session to the
 * hub, refreshes an invalid token and stores the result again. Connectivity changes go through a
 * PublishSubject, and the recalculating chain waits three seconds before it works out the mode
 * again. searchHubs probes the other addresses of the Wi-Fi subnet and reports progress as a
 * stream.
 */
package com.sollera.zwave.domain.usecases.impl

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.util.Base64
import com.google.gson.Gson
import com.sollera.zwave.R
import com.sollera.zwave.data.cache.CacheService
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.data.network.impl.AuthApiService
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.WrongCodeException
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.SelectedPage
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.domain.usecases.FirebaseTokenExtractor
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.CreateShortcutRequest
import com.sollera.zwave.utils.FixedExecutorProvider
import com.sollera.zwave.utils.GlobalValues
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.parseIp
import com.sollera.zwave.utils.reverseBytes
import com.sollera.zwave.utils.subscribeOnFt
import com.squareup.picasso.Target
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Collaborators are injected: service makes the authentication and token requests, appDb stores
 * hubs and sessions, and cacheService is cleared by hub id after authentication and in
 * clearHubCache.
 */
class HubUseCaseImpl(
    val context: Context,
    val service: AuthApiService,
    /**
     * Простые API
     */
    val zWayBaseApiService: ZWayBaseApiService,
    val connModeCalculator: IConnectivityTypeCalcUseCase,
    val appDb: AppDb,
    private val cacheService: CacheService,
    val logFileHelper: LogFileHelper,
    val urlComposer: IServiceUrlComposer
) : IHubUseCase {

    /**
     * Keys of the decoded QR payload that authUsingBarcode reads, plus the charset used to
     * URL-decode its values.
     */
    companion object {
        const val LOGIN: String = "login"
        const val PASSWORD: String = "passwd"
        const val IP: String = "ip"
        const val REMOTE_ID: String = "id"
        const val UTF8: String = "UTF-8"
    }

    var target: Target? = null
    private val connectionModeSubject = PublishSubject.create<Unit>()

    /**
     * The chain works out the mode, then authenticates by IP or through the web service depending
     * on mode.connectViaIp. It then sends the push token, replaces the profile in AppDb, clears
     * the hub's cache and finally runs updateHubData on the main thread. The error mapping sits
     * right after authentication, so it covers only mode calculation and login. A VALIDATION
     * ApiException keeps its own message, and any other failure there becomes a plain Throwable
     * with the localized connection error. Failures in the later stages pass through unchanged.
     */
    fun performAuth(
        newHubData: HubProfile
    ): Single<HubProfile> =
        calcAuthConnectionMode(newHubData)
            .flatMap {
                val (hub, mode) = it
                (if (mode.connectViaIp) service.doAuthWithRemoteIp(hub, mode)
                else service.doAuthWithZboxWeb(hub, mode))
                    .map(PairWithMode(mode))
            }
            .doOnSuccess(ClearPasswordConsumer)
            .onErrorResumeNext { err: Throwable ->
                if (err is ApiException
                    && err.apiError.errorKind == ErrorKind.VALIDATION
                ) Single.error<Pair<HubProfile, ConnectionMode>>(err)
                else Single.error<Pair<HubProfile, ConnectionMode>>(
                    Throwable(service.context.getString(R.string.error_establish_connection))
                )
            }
            .flatMap(SendPushTokenStep(this))
            .flatMap { profile -> appDb.findAndReplaceProfile(profile) }
            .flatMap { profile ->
                cacheService
                    .clearCache(profile.hubUniqueId)
                    .flatMap(JustProfileSingle(profile))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { updateHubData(it) }

    /**
     * Asks the web service for a fresh token for the profile and logs the returned profile's
     * fields. It then passes the profile through UpdateTokenMapper, the optional push-token send
     * and the AppDb replacement, in that order. The mode argument does not reach the token
     * request; it is only logged and handed to the later steps.
     */
    fun updateToken(
        profile: HubProfile,
        mode: ConnectionMode,
        sendPushToken: Boolean = true
    ): Single<HubProfile> =
        service
            .doUpdateTokenZboxWeb(profile)
            .doOnSuccess { prof ->
                logFileHelper.writeMessage("Success update token. Hub(uniqueId) = ${prof.hubUniqueId}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(personId) = ${prof.remoteId}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(login) = ${prof.login}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(ip) = ${prof.localIp}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(port) = ${prof.localPort}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(host) = ${prof.remoteIp}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Hub(wifiSsid) = ${prof.wifiSsid}", LogFileHelper.Tag.NATIVE)
                logFileHelper.writeMessage("Success update token. Mode = $mode", LogFileHelper.Tag.NATIVE)
            }
            .flatMap(UpdateTokenMapper(this, mode))
            // A failed token send still yields the hub, because buildSendPushTokenChain swallows
            // errors.
            .flatMap(UpdateTokenSendChain(this, sendPushToken, mode))
            .flatMap(UpdateHubDataProfileReplacer(appDb))


    /**
     * sid is not used; authentication goes only through performAuth.
     */
    override fun auth(hubToAuth: HubProfile, sid: String?): Single<HubProfile> =
        performAuth(hubToAuth)

    /**
     * CopyAuthData runs on subscription, before ManageHubDataStep receives both profiles.
     */
    override fun manageHubData(oldHubData: HubProfile, newHubData: HubProfile): Single<HubProfile> =
        Single.fromCallable(CopyAuthData(newHubData, oldHubData))
            .flatMap(ManageHubDataStep(this, newHubData, oldHubData))

    /**
     * Uses the initial-mode calculation, whereas calcConnModeToReopenHub uses calcConnectionMode.
     */
    fun calcAuthConnectionMode(profile: HubProfile): Single<Pair<HubProfile, ConnectionMode>> =
        connModeCalculator
            .calcInitConnectionMode(profile)
            .map(PairWithAuthConnectionMode(profile))

    /**
     * The Firebase token is fetched on subscription and passed with the hub to tokenSender.
     * Whatever T the sender returns is mapped back to a HubProfile, so its value is discarded.
     * subscribeOnFt sets the subscription scheduler, so callers don't choose one.
     */
    fun <T : Any> buildSendPushTokenChain(
        hub: HubProfile,
        tokenSender: (HubProfile, String) -> Single<T>
    ): Single<HubProfile> =
        (
            Single.create(FirebaseTokenExtractor(logFileHelper))
                .flatMap(SendPushTokenForHub(tokenSender, hub))
                .map(HubAfterPushTokenSent<T>(hub))
                .onErrorResumeNext(HubOnPushTokenError(hub))
        ).subscribeOnFt()

    /**
     * A non-empty password always forces authentication. Otherwise a matching login and remoteId
     * skip it. When oldHubData is null both comparisons are against null, so a new profile whose
     * login and remoteId are both null returns false.
     */
    fun isNeedToAuth(oldHubData: HubProfile?, newHubData: HubProfile): Boolean =
        when {
            !newHubData.password.isNullOrEmpty() -> true
            newHubData.login == oldHubData?.login && newHubData.remoteId == oldHubData?.remoteId -> false
            else -> true
        }

    /**
     * The session is pointed at the hub and at the mode from calcConnectionMode before the token
     * check. UpdateHubDataChain runs next, and its result replaces the stored profile.
     */
    fun updateHubData(newHubData: HubProfile): Single<HubProfile> =
        calcConnModeToReopenHub(newHubData)
            .flatMap { (hub, mode) ->
                appDb
                    .modifySessionInPlace(true, UpdateHubDataSessionUpdate(hub, mode))
                    .map(UpdateHubDataPairMapper(hub, mode))
            }
            .flatMap { (hub, mode) ->
                // An invalid token is refreshed; a valid one is kept.
                TokenRefreshStep(this)
                    .apply(hub to mode)
                    .map(PairWithMode(mode))
            }
            .flatMap(UpdateHubDataChain(this))
            .flatMap(UpdateHubDataProfileReplacer(appDb))

    /**
     * authFoundHub builds tokens of this form from a discovered sid. Such a token counts as
     * invalid only when the hub also has a remoteId: a token of "/abc" with a null remoteId gives
     * false.
     */
    fun isTokenInvalid(profile: HubProfile): Boolean =
        profile.token.startsWith("/") && profile.remoteId != null

    override fun refreshHub(hubToRefresh: HubProfile): Single<HubProfile> =
        calcConnModeToReopenHub(hubToRefresh)
            .flatMap { (hub, mode) ->
                when (mode) {
                    // These modes need no new cookies: the session is pointed at this hub, its
                    // stored token, cookies and mode.
                    ConnectionMode.LOCAL_IP, ConnectionMode.REMOTE_IP, ConnectionMode.NONE ->
                        appDb
                            .modifySessionInPlace(true, UpdateHubDataSessionUpdate(hub, mode))
                            .map { hub }
                    // Only this mode re-authenticates on refresh; the fresh token, cookies and
                    // mode go into the session with this hub's id.
                    ConnectionMode.CLOUD -> service.doUpdateTokenZboxWeb(hub)
                }
            }

    private fun calcConnModeToReopenHub(hubToRefresh: HubProfile): Single<Pair<HubProfile, ConnectionMode>> =
        connModeCalculator
            .calcConnectionMode(hubToRefresh)
            .map(PairWithReopenConnectionMode(hubToRefresh))

    override fun getAllHubs(): Single<List<HubProfile>> = appDb.getAllHubs()

    override fun getHubsRepoLen(): Single<Long> = appDb.getHubsCount()

    override fun authUsingBarcode(code: String): Single<HubProfile> =
        Single.fromCallable {
            // Codes with these prefixes are rejected before any decoding. The WrongCodeException
            // is thrown outside the try, so it reaches the caller unchanged.
            if (code.startsWith("9000") || code.startsWith("9001")) {
                throw WrongCodeException
            }
            else {
                try {
                    // The payload is Base64 text of key=value pairs joined by '&'. A pair without
                    // '=' makes it[1] throw, which the catch turns into the QR scan error. For a
                    // value that itself holds '=', only the text before that '=' is kept, and a
                    // repeated key keeps its last value.
                    val dataMap: Map<String, String> =
                        String(Base64.decode(code, 0))
                            .split("&")
                            .map { i ->
                                i.split("=").let { it[0] to it[1] }
                            }.toMap()
                    // A missing login or passwd key passes null to URLDecoder.decode, which throws
                    // and ends in the same QR scan error. Percent escapes are decoded, so "a%20b"
                    // becomes "a b"; ip and id are left undecoded and may be null.
                    val login = URLDecoder.decode(dataMap[LOGIN], UTF8)
                    val password = URLDecoder.decode(dataMap[PASSWORD], UTF8)
                    val ip = dataMap[IP]
                    val id = dataMap[REMOTE_ID]
                    HubProfile(
                        hubUniqueId = UUID.randomUUID().toString(),
                        hubName = context.getString(R.string.home),
                        login = login,
                        password = password,
                        remoteId = id,
                        localIp = ip
                    ).apply {
                        // A port is set only when the code carried an IP.
                        localPort = if (ip != null) GlobalValues.DEFAULT_PORT.toString() else null
                        selectedPageEnum = SelectedPage.Dashboard
                    }
                } catch (err: Exception) {
                    throw RuntimeException(context.getString(R.string.qr_scan_error))
                }

            }
        }.flatMap { performAuth(it) }

    /**
     * The hub row is removed before its sessions, so if that removal fails the sessions stay.
     */
    override fun deleteHub(hubUniqueId: String): Single<Boolean> =
        appDb
            .removeHubById(hubUniqueId)
            .flatMap { appDb.removeSessionByHubId(hubUniqueId) }
            .map(RemovedCountToSuccess)

    override fun deleteAllHubs(): Single<Unit> =
        appDb
            .removeAllHubs()
            .flatMap { appDb.removeAllSessions() }
            .map(IgnoreRemovedCount)

    private fun getActiveHubWithSession(): Single<Pair<UserSession, HubProfile>> =
        appDb.getCurrentSessionWithHub()

    override fun getActiveHub(): Single<HubProfile> =
        getActiveHubWithSession()
        .map(HubOfSession)

    /**
     * apply runs as soon as this method is called, so the caller's hub object has a null wifiSsid
     * even if the later steps fail.
     */
    override fun clearHubCache(hub: HubProfile): Single<Unit> =
        appDb
            .findAndReplaceProfile(hub.apply { this.wifiSsid = null })
            .flatMap { cacheService.clearCache(hub.hubUniqueId) }
            .map(IgnoreUnit)

    override fun getConnectivityModeChangingChain(): Observable<Unit> = connectionModeSubject

    /**
     * Each signal is delayed three seconds and then starts its own calculation with the default
     * timeout. Because flatMap is used, calculations from signals close together run side by side
     * rather than replacing each other.
     */
    override fun getConnectivityModeChangingChainRecalcConnectionMode(): Observable<Unit> =
        getConnectivityModeChangingChain()
            .delay(3, TimeUnit.SECONDS)
            .flatMap {
                calcConnectivityMode()
            }
            .map(IgnoreConnectionModeStatus)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the active session with its hub first. ConnectivityModeCalculation then gets this use
     * case and the timeout to produce the status.
     */
    override fun calcConnectivityMode(timeout: Long): Observable<ConnectionModeStatus> =
        getActiveHubWithSession()
            .doOnSuccess { (session, _) ->
                logFileHelper.writeMessage(
                    "Active session:\nUser = ${session.hubId}",
                    LogFileHelper.Tag.NATIVE
                )
            }
            .flatMap(ConnectivityModeCalculation(this, timeout))
            .toObservable()

    override fun onChangeConnectivity() {
        // PublishSubject keeps no past values, so only subscribers already attached to either
        // connectivity chain see this signal.
        connectionModeSubject.onNext(Unit)
    }

    override fun formErrorsOnErrorScreen(): Single<Triple<Boolean, Boolean, Boolean>> {
        // The signal goes out before the check, so any subscribed recalculation chain starts its
        // own run three seconds later, alongside this one.
        onChangeConnectivity()
        return getActiveHub()
            .flatMap { connModeCalculator.calcConnectivityOnErrorScreen(it) }
            // Any error is reported as all checks false.
            .onErrorResumeNext(AllChecksFailedOnError)
    }

    /**
     * A missing Wi-Fi service, Wi-Fi turned off or a zero device address each give
     * NoWifiConnection. In the other case the stored hubs are read with blockingGet on the calling
     * thread, so this method waits for the database.
     */
    override fun searchHubs(): SearchHubsResult {
        val wifiMgr: WifiManager? = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        if (wifiMgr == null) {
            return SearchHubsResult.NoWifiConnection
        }
        if (!wifiMgr.isWifiEnabled) {
            return SearchHubsResult.NoWifiConnection
        } else {
            val wifiInfo: WifiInfo = wifiMgr.connectionInfo
            val deviceIP: Int = wifiInfo.ipAddress.reverseBytes()
            if (deviceIP == 0) {
                return SearchHubsResult.NoWifiConnection
            }

            val mask = wifiMgr.dhcpInfo.netmask.reverseBytes()
            // startIp is deviceIP with its host bits cleared, and endIp is deviceIP with them set.
            // With a mask leaving eight host bits that gives 256 values, and removing the device's
            // own address leaves 255 candidates.
            val (startIp: Int, endIp: Int) = (deviceIP and mask) to (deviceIP or (mask.inv()))
            val range: List<Int> = (startIp..endIp).filter { it != deviceIP }
            val hosts: List<String> = range.map { parseIp(it) }
                .asSequence().filter {
                    // Any host string that contains a NUL character is dropped from the probe
                    // list.
                    val hasEmpty = it.fold(false) { acc: Boolean, c: Char -> acc or (c == 0.toChar()) }
                    !hasEmpty
                }.toList()

            // associateBy keeps the last hub for a repeated remoteId, and all hubs without a
            // remoteId share the null key.
            val hubsFromDb: Map<String?, HubProfile> = appDb
                .getAllHubs()
                .blockingGet()
                .associateBy { it.remoteId }

            // Each host is probed on a scheduler built from FixedExecutorProvider.executor(8).
            // scan first emits the StatusWithCount seed, then one accumulated value per probe
            // result. SearchHubsObservableMapper receives the full host list along with each
            // accumulated value.
            val query: Observable<HubSearchResult> = Observable.fromIterable(hosts)
                .flatMap(
                    HubIpProbe(
                        useCase = this,
                        debug = false,
                        allHubsMapping = hubsFromDb,
                        ipRange = hosts,
                        scheduler = Schedulers.from(
                            FixedExecutorProvider.executor(
                                8
                            )
                        ),
                        debugHubIp = "192.168.88.157"
                    )
                )
                .scan(StatusWithCount(), CountingAccumulator)
                .flatMap(SearchHubsObservableMapper(hosts))
                .observeOn(AndroidSchedulers.mainThread())

            return SearchHubsResult.SearchingHubs(query)
        }
    }

    override fun authFoundHub(foundHub: FoundHub): Single<HubProfile> =
        Single.fromCallable {
            // The discovered hub's default sid becomes a token with a leading slash, or an empty
            // token if there is none. When a remoteId is present, isTokenInvalid treats such a
            // token as invalid. The profile then goes through updateToken in LOCAL_IP mode.
            HubProfile(
                hubName = context.getString(R.string.home),
                login = foundHub.defaultProfile?.login,
                remoteId = foundHub.remoteId,
                localIp = foundHub.ip,
                token = foundHub.defaultProfile?.sid?.let {
                    "/$it"
                } ?: ""
            ).apply {
                localPort = GlobalValues.DEFAULT_PORT.toString()
                selectedPageEnum = SelectedPage.Dashboard
            }
        }
            .flatMap { updateToken(it, ConnectionMode.LOCAL_IP) }

    override fun saveProfileTokenAndCookies(): Single<Unit> {
        // Copies the session's current token and cookies onto the active hub's profile, then
        // replaces the stored profile with it.
        return getActiveHubWithSession()
            .flatMap {
                val (session, profile) = it
                profile.token = session.token
                profile.cookiesStr = session.cookiesStr
                logFileHelper.writeMessage("Save cookies in hub", LogFileHelper.Tag.NATIVE)
                appDb.findAndReplaceProfile(profile)
            }
            .map(IgnoreProfile)
    }

    override fun getShortcutData(uri: Uri): Maybe<CreateShortcutRequest> {
        // If reading the active session fails, the Maybe ends with that error rather than
        // completing empty.
        return getActiveHubWithSession()
            .toMaybe()
            .flatMap(ShortcutRequestBuilder(this, uri))
    }
}
