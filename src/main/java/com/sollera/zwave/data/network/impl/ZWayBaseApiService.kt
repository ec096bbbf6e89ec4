/*
 * Talks to the hub over HTTP, on top of the shared client and service lookups of ApiDataService.
 * Authorization headers come either from the session stored in appDb or from a single HubProfile's
 * token. loadContent merges the session headers into a raw OkHttp call and turns the reply into a
 * WebResourceResponse, unpacking gzip bodies on the way. The Rx methods register, update or delete
 * push tokens, probe an IP, fetch first-access data and check a session, and each does its network
 * work only when subscribed.
 */
package com.sollera.zwave.data.network.impl

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse

import com.google.gson.reflect.TypeToken
import com.sollera.zwave.R
import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.data.network.ApiDataService
import com.sollera.zwave.data.network.IRetrofitService
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.FirstAccess
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.domain.entities.request.UpdatePushTokenRequest
import com.sollera.zwave.domain.entities.response.ApiResponse
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.GlobalValues
import com.sollera.zwave.utils.LogFileHelper

import io.reactivex.Single

import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.TimeoutException
import java.util.zip.GZIPInputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class ZWayBaseApiService(context: Context,
                         gsonManager: GsonManager,
                         val appDb: AppDb,
                         serviceUrlComposer: IServiceUrlComposer,
                         logFileHelper: LogFileHelper) : ApiDataService(context, gsonManager, serviceUrlComposer,logFileHelper) {

    private val encodingHeaders = mapOf("Accept-Encoding" to "gzip")

    /**
     * Blocks on the database read and throws RuntimeException when no session is stored; Cookie is
     * added only when the session holds a cookie string.
     */
    fun buildSessionHeaders() = appDb.getUserSessionBlocking()?.run {
        mutableMapOf<String, String>(
                AUTHORIZATION to "$BEARER $token").apply {
            cookiesStr?.let {
                put(COOKIE, it)
            }
        }
    } ?: throw RuntimeException("No session found!")

    fun buildProfileHeaders(hubProfile: HubProfile): Map<String, String> {
        return mapOf(AUTHORIZATION to "$BEARER ${hubProfile.token}")
    }

    /**
     * This sends the profile's own token. Errors from the call are replaced with Unit, so callers
     * never see a failure.
     */
    private fun updatePushToken(profile: HubProfile, mode: ConnectionMode, request: UpdatePushTokenRequest): Single<Unit> {
        // defer moves the service lookup and header build to subscribe time, so failures there are
        // also turned into Unit below.
        return Single.defer { getApiServiceFromProfile(profile, mode)
                .updatePushToken(buildProfileHeaders(profile), request) }
                .map {  }
                .onErrorReturnItem(Unit)
    }

    fun registerPushToken(profile: HubProfile, token: String, mode: ConnectionMode) = updatePushToken(profile, mode, UpdatePushTokenRequest.createRegisterRequest(profile.hubUniqueId, profile.hubName, token))

    fun updatePushToken(profile: HubProfile, token: String, mode: ConnectionMode) = updatePushToken(profile, mode, UpdatePushTokenRequest.createUpdateRequest(profile.hubUniqueId, profile.hubName, token))

    fun deletePushToken(profile: HubProfile, token: String, session: UserSession) = updatePushToken(profile, session.connectionMode, UpdatePushTokenRequest.createDeleteRequest(token))

    @Throws(IOException::class)
    fun makeRequest(method: String, url: String, headers: Map<String, String>, jsonData: String?): Response {
        // A null jsonData gives a null body, which OkHttp accepts for GET-style methods.
        val requestBody: RequestBody? = jsonData?.let {
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonData)
        }
        val request = Request.Builder()
                .url(url)
                .method(method, requestBody)
                .apply {
                    headers.forEach {
                        addHeader(it.key, it.value)
                    }
                }
                .tag(WEB_TAG)
                .build()
        // Runs the call synchronously on the calling thread; the caller owns the returned Response
        // and must close it or consume its body.
        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun loadContent(method: String, url: Uri, requestHeaders: Map<String, String>?, jsonData: String?): WebResourceResponse {
        try {
            // In a Map sum later entries win, so caller headers can replace Authorization or
            // Cookie, and Accept-Encoding is always gzip.
            val headers = buildSessionHeaders() + (requestHeaders ?: emptyMap()) + encodingHeaders
            val response = makeRequest(method, url.toString(), headers, jsonData)
            // Only "smarthome" pages are status-checked; other URLs pass any status through as
            // content.
            if(url.lastPathSegment == "smarthome") {
                val statusCode = checkValidCode(response)
                if (statusCode != 0) {
                    response.close()
                    throw ApiException(AppError(context.getString(R.string.wrong_status), ErrorKind.API, statusCode))
                }
            }
            val stream = response.body()?.byteStream()
            // A gzip content-encoding wraps the raw stream so the WebView gets the decompressed
            // bytes.
            val webResponse = WebResourceResponse(response.body()?.contentType().toString(), "UTF-8", when(response.header("content-encoding")) {
                "gzip" -> GZIPInputStream(stream)
                else -> stream
            })
            webResponse.mimeType = response.header("Content-Type")?.split(";")?.firstOrNull()?.trim()
            // Android rejects 3xx and out-of-range codes here, so such replies are reported as 200
            // instead.
            try {
                webResponse.setStatusCodeAndReasonPhrase(response.code(), "OK")
            } catch (ex: Exception) {
                webResponse.setStatusCodeAndReasonPhrase(200, "OK")
            }
            return webResponse
        } catch (e: Throwable) {
            logFileHelper.writeMessage("Load content exception, throwable = $e, request = $method $url", LogFileHelper.Tag.OOOPS)
            when(e) {
                is IOException -> {
                    throw ApiException(AppError(context.getString(R.string.unauthorized), ErrorKind.API, 1, e))
                }
                is ApiException -> {
                    throw e
                }
                else -> {
                    throw ApiException(AppError(context.getString(R.string.unauthorized), ErrorKind.API, 0, e))
                }
            }
        }
    }

    /**
     * isReachable blocks for up to timeout milliseconds on the subscribing thread; an unknown host
     * throws inside create and reaches the subscriber as an error.
     */
    fun checkIp(ip: String, timeout: Int): Single<Unit> {
        return Single.create {
            if(InetAddress.getByName(ip).isReachable(timeout)) {
                it.onSuccess(Unit)
            } else {
                it.onError(TimeoutException())
            }
        }
    }

    /**
     * The Call is created once per method call, and OkHttp lets a Call run only once, so each
     * returned Single should be subscribed a single time.
     */
    fun firstAccess(ip: String): Single<ApiResponse<FirstAccess>> {
        val request = Request.Builder().run {
            url("http://$ip:${GlobalValues.DEFAULT_PORT}/ZAutomation/api/v1/system/first-access")
            get()
        }.build()
        val call = client.newCall(request)

        return Single.create<ApiResponse<FirstAccess>> {
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // After disposal nothing is emitted, since the subscriber no longer listens.
                    if(it.isDisposed)
                        return
                    it.onError(e)
                }
                override fun onResponse(call: Call, response: Response) {
                    if(it.isDisposed)
                        return
                    // An empty body or a null parse result ends in NullPointerException, a body that
                    // is no such JSON in its parse error; string() closes the body.
                    try {
                        response.body()?.string()?.let { json ->
                            gsonManager.gson.fromJson<ApiResponse<FirstAccess>>(json, object : TypeToken<ApiResponse<FirstAccess>>() {}.type)
                        }
                    } catch (e: Exception) {
                        it.onError(e)
                        return
                    }?.let {
                        firstAccess -> it.onSuccess(firstAccess)
                    } ?: it.onError(NullPointerException())
                }
            })
        }.doOnDispose {
            // Cancelling on dispose stops the pending request; a cancelled call then reports
            // through onFailure, which the disposed check ignores.
            call.cancel()
        }
    }

    /**
     * Folds HTTP codes into the few values callers test, with 0 meaning acceptable; 502 is matched
     * before the 500..510 range, so 304 gives 307, 502 stays 502, 503 gives 510 and 200 gives 0.
     */
    fun checkValidCode(response: Response): Int {
        return when(response.code()) {
            in 300..310,  403 -> 307
            401 -> 401
            502 -> 502
            in 500..510 -> 510
            else -> 0
        }
    }

    private fun checkConnection(apiService: IRetrofitService, profile: HubProfile): Single<Unit> {
        // Only the profile's own token is sent, not the stored session; any unsuccessful status
        // becomes a plain RuntimeException, so callers learn only pass or fail.
        return apiService.session(mapOf(AUTHORIZATION to "$BEARER ${profile.token}")).flatMap {
            if(it.isSuccessful) {
                Single.just(Unit)
            } else {
                Single.error(RuntimeException())
            }
        }
    }

    fun checkConnection(ip: String, optPort: String?, profile: HubProfile): Single<Unit> {
        // Same check against a service chosen by local IP and optional port instead of the cloud
        // route.
        return checkConnection(getApiServiceFromIp(ip, optPort), profile)
    }

    fun checkConnectionCloud(profile: HubProfile): Single<Unit> {
        return checkConnection(getApiServiceFromProfile(profile, ConnectionMode.CLOUD), profile)
    }

    fun syncHelp() = getServiceApiService().help()

}
