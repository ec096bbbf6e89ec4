/*
 * Serves the WebView's resource requests for the current hub, either from the network or from
 * CacheService. Non-GET request bodies captured from page scripts are queued by addAjaxContent and
 * attached to the matching network request by loadPageContent. getPageContent picks network, cache
 * or cache-plus-background-refresh by request kind, then rewrites HTML responses through
 * PostInterceptJavascriptInterface. The remaining methods build hub URLs, merge session cookies,
 * delete the push token on logout and send shortcut requests, all resolving the hub through the
 * current session in AppDb.
 */
package com.sollera.zwave.domain.usecases.impl

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollera.zwave.R
import com.sollera.zwave.data.cache.CacheService
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.entities.AjaxRequestContents
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.domain.usecases.FirebaseTokenExtractor
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.domain.usecases.IContentUseCase
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.CookiesData
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.PostInterceptJavascriptInterface
import com.sollera.zwave.utils.readFully
import com.sollera.zwave.utils.subscribeOnBg
import com.sollera.zwave.utils.subscribeOnFt
import io.reactivex.Single
import java.io.ByteArrayInputStream

class ContentUseCaseImpl(
    private val appDb: AppDb,
    private val urlComposer: IServiceUrlComposer,
    private val zWayBaseApiService: ZWayBaseApiService,
    private val cacheService: CacheService,
    private val context: Context,
    private val logFileHelper: LogFileHelper,
    private val calcConnectionMode: IConnectivityTypeCalcUseCase
) : IContentUseCase {
    /**
     * Shared between the thread that adds bodies and the threads that load requests, so every
     * access locks on this list instance.
     */
    var ajaxContentsList: MutableList<AjaxRequestContents> = mutableListOf()

    /**
     * GET bodies are dropped because only non-GET requests need a body re-attached when the
     * request is replayed.
     */
    override fun addAjaxContent(content: AjaxRequestContents) {
        synchronized(ajaxContentsList) {
            if (content.method != "GET") {
                ajaxContentsList.add(content)
            }
        }
    }

    /**
     * Returns the body of the oldest queued entry whose path equals the request path, comparing
     * methods case-insensitively, and removes it so each body is used once. Two POSTs to the same
     * path are consumed in the order they were added.
     */
    private fun findAjaxContent(url: Uri, method: String) : String? {
        synchronized(ajaxContentsList) {
            val desIdx = ajaxContentsList.indexOfFirst { it.url == url.path && method.equals(it.method, ignoreCase = true) }
            return if (desIdx > -1) {
                ajaxContentsList.removeAt(desIdx).body
            } else {
                null
            }
        }
    }

    /**
     * Every network load rewrites the URL to the current hub's address and records a non-fatal
     * Crashlytics event tagged with the hub id.
     */
    private fun loadPageContent(request: WebResourceRequest, hubId: String, isDestroyedAsync: () -> Boolean): WebResourceResponse {
        val desUrl = currentHubUrl(request.url)
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Page content received from network. HubId is $hubId. Url is $desUrl."))
        val ajaxRequestBody = findAjaxContent(request.url, request.method)
        return zWayBaseApiService.loadContent(request.method, desUrl, request.requestHeaders, ajaxRequestBody)
    }

    /**
     * The stored cookie string and the incoming one are both parsed and combined with plus, then
     * written back to the session in place.
     */
    override fun saveCookiesInSession(cookies: String): Single<Unit> {
        return appDb.modifySessionInPlace {
            cookiesStr = CookiesData.createFromString(cookiesStr).plus(CookiesData.createFromString(cookies)).toString()
            logFileHelper.logSessionCookies(this, "loadPageContent")
        }
            .map { Unit }
    }

    /**
     * Returns null only for skipped requests. With needCache false the network is always used and
     * the cache is neither read nor filled.
     */
    override fun getPageContent(hubId: String, request: WebResourceRequest, needCache: Boolean, isDestroyedAsync: () -> Boolean): WebResourceResponse? {
        if (needToSkipRequest(request))
            return null

        if (!needCache) {
            return loadPageContent(request, hubId, isDestroyedAsync)
        }
        // Used only for responses served from cache. It logs the request line, the headers and the
        // body, with image and font bodies shown as a placeholder.
        val logCacheStatic: (WebResourceResponse) -> WebResourceResponse = { response ->
            logFileHelper.writeMessages(
                {
                    // The body stream can be read only once, so it is buffered and replaced with a
                    // fresh stream before the response is returned.
                    val messagePayloadBin = response.data.readFully()
                    response.data = ByteArrayInputStream(messagePayloadBin)

                    val messagePayload = if (response.mimeType?.startsWith("image") == true || response.mimeType?.startsWith("font") == true) {
                        "<${response.mimeType} data>"
                    } else {
                        messagePayloadBin.toString(Charsets.UTF_8)
                    }

                    listOf("--> ${request.method} ${request.url}") + request.requestHeaders.entries.map { "${it.key}: ${it.value}" } + "response: $messagePayload"
                },
                LogFileHelper.Tag.CACHE
            )

            response
        }
        val response = when (cacheService.calculateRequestKind(request)) {
            // Incremental device updates always come from the network and are merged into the
            // device cache, with true passed instead of the false used by full device loads.
            CacheService.DevicesRequestKind.DevicesSince -> {
                val loaded = loadPageContent(request, hubId, isDestroyedAsync)
                cacheService.fillDeviceCache(loaded, hubId, true)
            }

            CacheService.DevicesRequestKind.Devices -> {
                val actualDevicesCache = cacheService.provideActualDeviceCache(hubId)

                // When a device cache exists it is returned at once, and a background load
                // refreshes the cache for later requests.
                if (actualDevicesCache != null) {
                    loadPageInCacheAsync(request, hubId, isDestroyedAsync) { s, res -> s.fillDeviceCache(res, hubId, false) }
                    logCacheStatic(actualDevicesCache)
                } else {
                    val loaded = loadPageContent(request, hubId, isDestroyedAsync)
                    cacheService.fillDeviceCache(loaded, hubId, false)
                }
            }

            else -> {
                when (val actualCache = cacheService.provideActualCache(hubId, request)) {
                    // NonCacheable goes straight to the network, CacheableNoCache loads and stores
                    // the result, and Cacheable serves the stored response, refreshing it in the
                    // background only when needAsyncUpdate is set.
                    CacheService.ActualCache.NonCacheable -> loadPageContent(request, hubId, isDestroyedAsync)

                    CacheService.ActualCache.CacheableNoCache -> {
                        val loaded = loadPageContent(request, hubId, isDestroyedAsync)
                        cacheService.fillCache(request, loaded, hubId)
                    }

                    is CacheService.ActualCache.Cacheable -> {
                        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Page content received from cache. HubId is $hubId"))

                        if (actualCache.needAsyncUpdate)
                            loadPageInCacheAsync(request, hubId, isDestroyedAsync) { s, res -> s.fillCache(request, res, hubId) }

                        logCacheStatic(actualCache.response)
                    }
                }
            }
        }
        // A path ending in "smarthome" is forced to text/html so that it passes through the script
        // injection below.
        val targetFileName = request.url?.lastPathSegment ?: ""
        if(targetFileName == "smarthome") response.mimeType = "text/html"
        if(response.mimeType == "text/html" && response.data != null) {
            // The whole HTML body is read, handed to enableIntercept and re-encoded, so this step
            // also runs on cached responses.
            val preprocessed = PostInterceptJavascriptInterface.enableIntercept(context, response.data.readFully())
            response.data = ByteArrayInputStream(preprocessed.toByteArray())
        }
        return response
    }

    /**
     * Errors go to the empty handler, so a failed refresh leaves the existing cache untouched. On
     * success cb decides which cache method stores the result.
     */
    private fun loadPageInCacheAsync(request: WebResourceRequest, hubId: String, isDestroyedAsync: () -> Boolean, cb: (CacheService, WebResourceResponse) -> Unit) {
        Single.fromCallable { loadPageContent(request, hubId, isDestroyedAsync) }.subscribeOnBg()
            .subscribe(
                {
                    cb(cacheService, it)
                },
                {}
            )
    }

    /**
     * Any URL ending in ExpertConfigGet is skipped, including URLs where a query string ends with
     * that text.
     */
    private fun needToSkipRequest(request: WebResourceRequest): Boolean {
        return request.url.toString().endsWith("ExpertConfigGet")
    }

    override fun calculateHubUrl(tail: String): Single<Pair<String, UserSession>> {
        return getHubProfileByCurrentSession()
            .map { session ->
                val (userSession, hubProfile) = session
                // A non-empty tail gives the hub base URL plus the tail; an empty tail gives the
                // content base URL. Both depend on the session's connection mode.
                val baseUrl = if (tail.isNotEmpty()) {
                    urlComposer.buildHubBaseUrlWithTail(hubProfile, userSession.connectionMode, tail)
                } else {
                    urlComposer.buildHubContentBaseUrl(hubProfile, userSession.connectionMode)
                }
                baseUrl to userSession
            }
    }

    /**
     * The push token is deleted on the hub, and the hub profile is what gets emitted.
     */
    override fun logout(): Single<HubProfile> {
        return getHubProfileByCurrentSession().flatMap { sessionWithHub ->
            buildSendTokenChain(sessionWithHub.second) { hub, token ->
                zWayBaseApiService.deletePushToken(hub, token, sessionWithHub.first).map { Unit }.subscribeOnFt()
            }
        }
    }

    private fun getHubProfileByCurrentSession(): Single<Pair<UserSession, HubProfile>> {
        return appDb.getCurrentSessionWithHub()
    }

    /**
     * blockingGet blocks the calling thread until the session and hub are read from AppDb.
     */
    override fun currentHubUrl(uri: Uri): Uri {
        return getHubProfileByCurrentSession().map {
            urlComposer.modifyHubContentUri(uri, it.second, it.first.connectionMode)
        }.blockingGet()
    }

    /**
     * When the Firebase token is empty, tokenSender is not called. In either case the chain ends
     * by emitting the original profile.
     */
    internal fun buildSendTokenChain(hub: HubProfile, tokenSender: (HubProfile, String) -> Single<Unit>): Single<HubProfile> {
        return Single.just(hub).flatMap { profile ->
            Single.create(FirebaseTokenExtractor())
                .flatMap { token ->
                    if (token.isNotEmpty()) {
                        tokenSender(profile, token).subscribeOnFt()
                    } else {
                        Single.just("").subscribeOnFt()
                    }
                }.flatMap {
                    Single.just(profile)
                }
        }.subscribeOnFt()
    }

    override fun startLoading() {
        cacheService.initCachedAtTheFirstTime()
    }

    override fun hasCacheForHub(hubId: String): Boolean {
        return cacheService.hasActualCache(hubId)
    }

    /**
     * A missing session gives null, which is not equal to NONE, so caching is enabled when there
     * is no session.
     */
    override fun needCaching(): Boolean {
        return appDb.getUserSessionBlocking()?.connectionMode != ConnectionMode.NONE
    }

    /**
     * The connection mode is calculated fresh for the hub found by its unique id, not taken from
     * the current session.
     */
    override fun sendShortcutRequest(tail: String, hubUniqueId: String): Single<Unit> {
        return appDb.hubByUniqueId(hubUniqueId)
            .flatMap { p -> calcConnectionMode.calcConnectionMode(p.get()).map { mode -> p.get() to mode } }
            .map { (profile, connectionMode) ->
                val url = urlComposer.buildHubBaseUrlWithTail(profile, connectionMode, tail)
                // The request runs inside map, so it executes on the scheduler chosen by
                // subscribeOnBg below.
                zWayBaseApiService.makeRequest("GET", url, zWayBaseApiService.buildProfileHeaders(profile), null)
            }.flatMap {
                // Any non-zero result from checkValidCode fails the Single with an API error that
                // carries that code. Zero completes with Unit.
                val validCode = zWayBaseApiService.checkValidCode(it)
                if (validCode != 0) {
                    Single.error(
                        ApiException(
                            AppError(
                                context.getString(
                                    R.string.wrong_status
                                ), ErrorKind.API, validCode
                            )
                        )
                    )
                } else {
                    Single.just(Unit)
                }

            }
            .subscribeOnBg()
    }
}
