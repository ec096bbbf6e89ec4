package com.sollera.zwave.data.network

import android.os.Build
import com.sollera.zwave.BuildConfig

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

object CustomUserAgentInterceptor: Interceptor {

    val userAgent = "Z-Way App Android ${BuildConfig.VERSION_NAME} ${Build.MANUFACTURER} ${Build.MODEL}"


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // add some header on the original header and return the new request with new added header
        val request = original.newBuilder()
                .header("User-Agent", userAgent)
                .build()

        return chain.proceed(request)
    }
}
