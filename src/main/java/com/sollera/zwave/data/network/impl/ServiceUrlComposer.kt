/*
 * Builds the URLs the app uses to reach a hub for each connection mode. Local and remote IP modes
 * use plain http to an address and port, falling back to a default port. Cloud mode uses https to
 * a host that a Java system property can override, and the help-service host shares that override.
 * Content URLs add a page path, and IP modes also add an authBearer query. Every builder that
 * takes a mode throws the shared exception when the mode is NONE, and each uses `!!` on the
 * profile's IP for the mode it is given.
 */
package com.sollera.zwave.data.network.impl

import android.net.Uri
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.SelectedPage
import com.sollera.zwave.utils.GlobalValues

class ServiceUrlComposer : IServiceUrlComposer {
    companion object {
        /**
         * Java system property naming one host[:port] that replaces both the cloud host and the
         * help-service host, e.g. "127.0.0.1:8443" for the stand-in servers; unset keeps the public
         * hosts.
         */
        const val SERVICE_HOST_PROPERTY = "app.services.host"
        /**
         * The property is read on every access and never cached, so setting it at runtime changes
         * the next URL built.
         */
        private val serviceHostSetting: String? get() = System.getProperty(SERVICE_HOST_PROPERTY)
        val FINDZ_HOST: String get() = serviceHostSetting ?: "find.z-wave.me"
        private val SERVICE_HOST: String get() = serviceHostSetting ?: "service.z-wave.me"
    }

    override fun buildHubDomainUrl(profile: HubProfile, mode: ConnectionMode): String {
        when (mode) {
            // The `!!` throws NullPointerException if the profile has no localIp or remoteIp for
            // the chosen IP mode. A null port is allowed.
            ConnectionMode.LOCAL_IP -> return buildHubIpUrl(ipAddress = profile.localIp!!, optPort = profile.localPort)
            ConnectionMode.REMOTE_IP -> return buildHubIpUrl(ipAddress = profile.remoteIp!!, optPort = profile.remotePort)
            ConnectionMode.CLOUD -> return buildHubZboxWebUrl()
            ConnectionMode.NONE -> throw NoneConnectionModeException
        }
    }

    override fun buildHubBaseUrlWithTail(profile: HubProfile, mode: ConnectionMode, tail: String): String {
        var prefix = when (mode) {
            ConnectionMode.LOCAL_IP -> buildHubIpUrl(ipAddress = profile.localIp!!, optPort = profile.localPort)
            ConnectionMode.REMOTE_IP -> buildHubIpUrl(ipAddress = profile.remoteIp!!, optPort = profile.remotePort)
            ConnectionMode.CLOUD -> buildHubZboxWebUrl()
            ConnectionMode.NONE -> throw NoneConnectionModeException
        }
        if (!prefix.endsWith("/")) {
            prefix += "/"
        }
        val tailPath = tail.let {
            if (it.startsWith("/")) {
                it.substring(1)
            } else {
                it
            }
        }
        return "$prefix$tailPath"
    }

    /**
     * No trailing slash is added here. The tail builder adds it when needed.
     */
    override fun buildHubIpUrl(ipAddress: String, optPort: String?): String = "http://${buildHubIpHostPort(ipAddress, optPort)}"

    override fun buildHubContentBaseUrl(profile: HubProfile, mode: ConnectionMode): String {
        val selectedPage = profile.selectedPageEnum
        val hubPath = when (mode) {
            ConnectionMode.LOCAL_IP -> "http://${buildHubIpHostPort(profile.localIp!!, profile.localPort)}"
            ConnectionMode.REMOTE_IP -> "http://${buildHubIpHostPort(profile.remoteIp!!, profile.remotePort)}"
            ConnectionMode.CLOUD -> "https://$FINDZ_HOST"
            ConnectionMode.NONE -> throw NoneConnectionModeException
        }.run {
            // Lite always maps to "/lite/". Other pages use their anchor, and a null page or null
            // anchor leaves the bare host URL.
            when (selectedPage) {
                SelectedPage.Lite -> {
                    val path = "/lite/"
                    return@run "$this$path"
                }

                else -> {
                    val path = selectedPage?.anchor
                    return@run this + if (path == null) {
                        ""
                    } else {
                        "/smarthome/#/$path"
                    }
                }
            }
        }
        return appendParams(hubPath, mode)
    }

    // Direct IP connections authenticate through the authBearer query parameter
    private fun appendParams(pathWithPage: String, mode: ConnectionMode): String = pathWithPage.let { url ->
        if (mode.connectViaIp) {
            var correctIpUrlForAuth = url
            if (correctIpUrlForAuth.endsWith("/")) {
                correctIpUrlForAuth = correctIpUrlForAuth.substring(0, correctIpUrlForAuth.length - 1)
            }
            val authParam = "?authBearer"
            "$correctIpUrlForAuth/$authParam"
        } else {
            url
        }
    }

    /**
     * Keeps the path, query and fragment of the given uri and swaps only the scheme and authority
     * for the hub's. The encoded setters pass those parts on as they are, with no re-encoding.
     */
    override fun modifyHubContentUri(url: Uri, profile: HubProfile, mode: ConnectionMode): Uri = Uri.Builder().run {
        val (hubScheme, hubAuthority) = when (mode) {
            ConnectionMode.LOCAL_IP -> "http" to buildHubIpHostPort(profile.localIp!!, profile.localPort)
            ConnectionMode.REMOTE_IP -> "http" to buildHubIpHostPort(profile.remoteIp!!, profile.remotePort)
            ConnectionMode.CLOUD -> "https" to FINDZ_HOST
            ConnectionMode.NONE -> throw NoneConnectionModeException
        }
        scheme(hubScheme)
        encodedAuthority(hubAuthority)
        encodedPath(url.encodedPath)
        encodedQuery(url.encodedQuery)
        encodedFragment(url.encodedFragment)
        build()
    }


    override fun buildServiceUrl(): String = "https://$SERVICE_HOST/"

    private fun buildHubZboxWebUrl(): String {
        val zBoxWebDomain = "https://$FINDZ_HOST"

        val zBoxWebDomainWithProtocol = when (zBoxWebDomain.startsWith("http")) {
            true -> zBoxWebDomain
            false -> "https://$zBoxWebDomain"
        }
        return when (zBoxWebDomainWithProtocol.endsWith("/")) {
            true -> zBoxWebDomainWithProtocol
            false -> "$zBoxWebDomainWithProtocol/"
        }
    }

    /**
     * A null or empty port falls back to GlobalValues.DEFAULT_PORT, giving "address:port" with no
     * scheme.
     */
    private fun buildHubIpHostPort(ipAddress: String, optPort: String?): String = "$ipAddress:${optPort?.takeIf { it.isNotEmpty() } ?: GlobalValues.DEFAULT_PORT.toString()}"

    /**
     * This is a single shared object, so every NONE failure throws the same instance.
     * buildServiceUrl takes no mode and never throws it.
     */
    object NoneConnectionModeException : RuntimeException("ConnectionMode is NONE")
}
