/*
 * Declares the Retrofit calls made against every base URL: hub session and login, zboxweb token
 * and form login, the push-token update and the help file. Each path starts with a slash, so it
 * replaces any path in the base URL and keeps only its host.
 */
package com.sollera.zwave.data.network

import com.sollera.zwave.domain.entities.InfoDataDTO
import com.sollera.zwave.domain.entities.request.LoginViaIpData
import com.sollera.zwave.domain.entities.request.UpdatePushTokenRequest
import com.sollera.zwave.domain.entities.response.ApiResponse
import com.sollera.zwave.domain.entities.response.HubRemoteProfile

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface IRetrofitService {
    /**
     * Response<Void> keeps the status and headers, such as Set-Cookie for parseCookies, without a
     * body.
     */
    @GET("/ZAutomation/api/v1/session")
    fun session(@HeaderMap headers: Map<String, String>): Single<Response<Void>>

    @GET("/zboxweb")
    fun updateAuthToken(@Query("act") act: String, @Query("zboxid") zboxid: String, @Header("Authorization") token: String): Single<Response<Void>>

    @FormUrlEncoded
    @POST("/zboxweb")
    fun loginViaZboxWeb(@Field("act") act: String, @Field("login") login: String, @Field("pass") password: String): Single<Response<Void>>

    @POST("/ZAutomation/api/v1/login")
    fun loginViaIp(@Body data: LoginViaIpData): Single<Response<ApiResponse<HubRemoteProfile>>>

    @POST("/MobileAppSupportAPI/app")
    fun updatePushToken(@HeaderMap headers: Map<String, String>, @Body data: UpdatePushTokenRequest): Single<Response<Void>>

    /**
     * Without a Response wrapper, a non-2xx status arrives as an error.
     */
    @GET("/mobile/help/help.json")
    fun help(): Single<List<InfoDataDTO>>
}
