/*
 * Logs a user in to a hub, either through the cloud web service or directly by IP, and refreshes a
 * cloud session token. Each login first checks the profile locally. A bad field becomes a failed
 * Single with a VALIDATION error, and no request is made. Otherwise the API reply goes through
 * parseSessionHeaders, which writes its token and cookies into the stored session. A second
 * session update then records the hub id and connection mode and copies the stored token and
 * cookies onto the profile, which is emitted.
 */
package com.sollera.zwave.data.network.impl

import android.content.Context

import com.sollera.zwave.R
import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.data.network.ApiDataService
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.request.LoginViaIpData
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.CookiesData
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.subscribeOnFt

import io.reactivex.Single
import io.reactivex.functions.Function

import retrofit2.Response

class AuthApiService(
    context: Context,
    gsonManager: GsonManager,
    val appDb: AppDb,
    urlComposer: IServiceUrlComposer,
    logFileHelper: LogFileHelper) :
    ApiDataService(context, gsonManager, urlComposer, logFileHelper) {

    fun doAuthWithZboxWeb(profile: HubProfile, mode: ConnectionMode): Single<HubProfile> {
        // Login, password and remote id are checked first, so the !! below cannot throw. A failure is
        // returned as a VALIDATION error before any request is made.
        checkDataForCloud(profile)?.let { return it }

        // The path is remote id and login joined by '/', so remote id "123" and login "admin" give
        // "123/admin".
        return getApiServiceFromProfile(profile, mode)
            .loginViaZboxWeb("auth", "${profile.remoteId!!}/${profile.login!!}", profile.password!!)
            .flatMap {
                // A failed cloud login uses the error body text as the message. The IP login uses
                // the HTTP status message instead.
                if (it.isSuccessful)
                    Single.just(it)
                else
                    Single.error(ApiException(AppError(it.errorBody()?.string(), ErrorKind.VALIDATION)))
            }.parseSessionHeaders(profile.hubUniqueId)
            .subscribeOnFt()
            .map { profile }
            .flatMap(buildUpdateSessionWithProfileChain(mode))
    }

    /**
     * This runs after parseSessionHeaders, so the token and cookies read here from the session are
     * the ones just saved. Inside the block, unqualified token and cookiesStr belong to the
     * session, not to hubProfile.
     */
    private fun buildUpdateSessionWithProfileChain(mode: ConnectionMode): Function<HubProfile, Single<HubProfile>> = Function {
        hubProfile ->
            appDb.modifySessionInPlace(true) {
                hubId = hubProfile.hubUniqueId
                connectionMode = mode
                hubProfile.token = token
                hubProfile.cookiesStr = cookiesStr
            }.map { hubProfile }
    }

    fun doAuthWithRemoteIp(profile: HubProfile, mode: ConnectionMode): Single<HubProfile> {
        // A failed check returns its error Single at once, so the !! on login and password below
        // never sees null.
        checkDataForIpLogin(profile, mode)?.let { return it }

        return getApiServiceFromProfile(profile, mode)
            .loginViaIp(LoginViaIpData(profile.login!!, profile.password!!))
            .flatMap {
                if (it.isSuccessful)
                    Single.just(it)
                else
                    Single.error(ApiException(AppError(it.message(), ErrorKind.VALIDATION)))
            }.parseSessionHeaders(profile.hubUniqueId)
            .subscribeOnFt().map { profile }
            .flatMap(buildUpdateSessionWithProfileChain(mode))
    }

    fun doUpdateTokenZboxWeb(profile: HubProfile): Single<HubProfile> {
        val mode = ConnectionMode.CLOUD
        // The session id is the part of the stored token after the last '/'
        val token = profile.token.substringAfterLast('/', "")
        // A stored token "abc/xyz" gives "xyz" and the header "Bearer /xyz". A token with no '/'
        // gives "" and the header "Bearer /".
        val bearerToken = "Bearer /$token"
        return getApiServiceFromProfile(profile, mode)
            .updateAuthToken("session_login", profile.remoteId!!, bearerToken)
            .parseSessionHeaders(profile.hubUniqueId, token)
            .subscribeOnFt()
            .map { profile }
            .flatMap(buildUpdateSessionWithProfileChain(mode))
    }

    // Stores the token and cookies from the response headers in the current session
    private fun <T> Single<Response<T>>.parseSessionHeaders(hubId: String?, zwaySession: String? = null) =
        this.flatMap { response ->
            with(response) {
                // parseCookies gives the token and cookies that are saved below.
                val data = parseCookies(headers(), zwaySession)
                logFileHelper.writeMessage(
                    "Save cookies in session, request = ${raw().request().url()}",
                    LogFileHelper.Tag.NATIVE)
                appDb.modifySessionInPlace(true) {
                    this.hubId = hubId
                    this.token = data.token
                    // New cookies are added to the ones already stored rather than replacing the
                    // stored string.
                    this.cookiesStr = CookiesData.createFromString(this.cookiesStr).plus(data.cookies).toString()
                }.map{ response }
            }
        }

    private fun checkDataForCloud(profile: HubProfile): Single<HubProfile>? {
        // Only the first failing check is reported, tested in the order login, password, remote
        // id.
        val error = when {
            profile.login.isNullOrEmpty() -> R.string.login_is_empty
            profile.password.isNullOrEmpty() -> R.string.passwd_is_empty
            profile.remoteId.isNullOrEmpty() -> R.string.error_connection_parameters
            else -> null
        }
        error?.let { return Single.error(ApiException(
            AppError(context.getString(it), ErrorKind.VALIDATION))
        ) }
        return null
    }

    private fun checkDataForIpLogin(profile: HubProfile, mode: ConnectionMode): Single<HubProfile>? {
        val error = when {
            (if (mode == ConnectionMode.REMOTE_IP) profile.remoteIp else profile.localIp).isNullOrEmpty() -> R.string.ip_is_empty
            profile.login.isNullOrEmpty() -> R.string.login_is_empty
            profile.password.isNullOrEmpty() -> R.string.passwd_is_empty
            else -> null
        }
        error?.let { return Single.error(ApiException(
            AppError(context.getString(it), ErrorKind.VALIDATION))
        ) }
        return null
    }
}
