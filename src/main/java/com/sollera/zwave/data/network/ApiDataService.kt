/*
 * Builds one OkHttp client per instance and hands out Retrofit services that share it, cached by
 * base URL. Subclasses pick a URL from a hub profile, an IP or the service host. They then unwrap
 * ApiResponse bodies with provideApiTransformer or read session cookies with parseCookies.
 */
package com.sollera.zwave.data.network

import android.content.Context

import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.domain.entities.AppError
import com.sollera.zwave.domain.entities.ApiException
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.ErrorKind
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.response.ApiResponse
import com.sollera.zwave.utils.CookiesData
import com.sollera.zwave.utils.LogFileHelper
import com.sollera.zwave.utils.subscribeOnFt

import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiDataService(val context: Context, val gsonManager: GsonManager, private val urlComposer: IServiceUrlComposer, val logFileHelper: LogFileHelper) {
    /**
     * This is built while the base class is constructed, so an initAuthentication override runs
     * before any subclass property is initialized and must not read them.
     */
    protected val client = this.initClient()

    /**
     * Keyed by full base URL; each entry lives as long as this object.
     */
    private val servicesCollector = mutableMapOf<String, IRetrofitService>()

    protected open fun initAuthentication(builder: OkHttpClient.Builder): Unit  = Unit

    private fun createAdapter(client: OkHttpClient, url: String): Retrofit {
        return Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gsonManager.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build()
    }

    /**
     * Redirects are not followed, so a 3xx response and its Set-Cookie headers reach the caller
     * unchanged; read and connect both time out after TIMEOUT seconds.
     */
    private fun initClient(): OkHttpClient {

        val builder = OkHttpClient.Builder()
        // Interceptors run in the order added, so the logger added last records the User-Agent and
        // any authentication headers set before it.
        initAuthentication(builder)
        initHeadersInterception(builder)
        initLogs(builder)
        // OkHttp's default TLS setup checks servers against the platform's trusted certificates.
        return builder.followRedirects(false).followSslRedirects(false).readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS).connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS).build()

    }

    private fun initHeadersInterception(builder: OkHttpClient.Builder) {
        builder.addInterceptor(CustomUserAgentInterceptor)
    }

    private fun initLogs(builder: OkHttpClient.Builder){
        val initLogInterceptor = fun (tag: LogFileHelper.Tag): HttpLoggingInterceptor{
            val logger = HttpLoggingInterceptor.Logger {
                logFileHelper.writeMessage(it, tag)
            }
            // Bodies (passwords, session ids) and the credential headers stay out of the log.
            return HttpLoggingInterceptor(logger).apply {
                level = HttpLoggingInterceptor.Level.HEADERS
                listOf(AUTHORIZATION, COOKIE, SET_COOKIE).forEach(::redactHeader)
            }
        }
        val interceptorApi = initLogInterceptor(LogFileHelper.Tag.API)
        val interceptorWeb = initLogInterceptor(LogFileHelper.Tag.WEB)
        builder.addInterceptor {
            // The request's untyped tag picks the log file tag: WEB_TAG goes to WEB, anything
            // else, including no tag, goes to API.
            if (it.request().tag() == WEB_TAG) interceptorWeb.intercept(it) else interceptorApi.intercept(it)
        }
    }

    /**
     * Turns a stream of ApiResponse wrappers into their payloads: an ok response emits data, which
     * must then be non-null, and any other fails with ApiException carrying the response message
     * as an API error.
     */
    protected fun <U : Any, T : ApiResponse<out U>> provideApiTransformer(): SingleTransformer<T, U> {
        return SingleTransformer {
            val single = it.flatMap {
                if (it.isOk())
                    Single.just(it.data!!)
                else
                    Single.error(ApiException(AppError(it.message, ErrorKind.API)))
            }
            single.subscribeOnFt()
        }
    }

    protected fun getApiServiceFromProfile(profile: HubProfile, mode: ConnectionMode): IRetrofitService {
        val hubUrl = urlComposer.buildHubDomainUrl(profile, mode)
        return getApiService(hubUrl)
    }

    protected fun getApiServiceFromIp(ip: String, optPort: String?): IRetrofitService {
        val hubUrl = urlComposer.buildHubIpUrl(ip, optPort)
        return getApiService(hubUrl)
    }

    protected fun getServiceApiService(): IRetrofitService {
        val hubUrl = urlComposer.buildServiceUrl()
        return getApiService(hubUrl)
    }

    private fun getApiService(url: String): IRetrofitService {
        // The Retrofit adapter is created only on a miss, so the converter and call adapter are
        // set up once per distinct URL.
        return servicesCollector.getOrPut(url) {
            val adapter = createAdapter(client, url)
            adapter.create(IRetrofitService::class.java)
        }
    }

    class TokenCookiesData(val token: String, val cookies: CookiesData)

    /**
     * Takes zbwSessionId and zWaySession from the Set-Cookie headers, falling back to the passed
     * session when the response sets none. Example: zbwSessionId abc plus fallback xyz gives token
     * abc/xyz; with neither present the token is just a slash.
     */
    fun parseCookies(headers: Headers, zwaySession: String?): TokenCookiesData {
        val cookies = CookiesData.createFromCookiesList(headers.values(SET_COOKIE))
        val newZWaySession = cookies.zWaySession ?: zwaySession
        return TokenCookiesData("${cookies.zbwSessionId?:""}/${newZWaySession?:""}", cookies)
    }

    companion object {
        const val BEARER = "Bearer"
        const val AUTHORIZATION = "Authorization"
        const val SET_COOKIE = "Set-Cookie"
        const val COOKIE = "Cookie"
        private const val TIMEOUT = 20
        const val WEB_TAG = "web"
    }
}
