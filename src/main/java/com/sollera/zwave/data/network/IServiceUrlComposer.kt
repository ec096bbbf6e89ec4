/*
 * Declares how base URLs are built for a hub, either by profile and connection mode or by IP and
 * optional port, and for the service host; ApiDataService caches one service per URL.
 */
package com.sollera.zwave.data.network

import android.net.Uri

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

interface IServiceUrlComposer {
    fun buildHubBaseUrlWithTail(profile: HubProfile, connectionMode: ConnectionMode, tail: String): String
    fun buildHubDomainUrl(profile: HubProfile, mode: ConnectionMode): String
    fun buildHubIpUrl(ipAddress: String, optPort: String?): String
    fun buildServiceUrl(): String
    fun buildHubContentBaseUrl(profile: HubProfile, mode: ConnectionMode): String
    fun modifyHubContentUri(url: Uri, profile: HubProfile, mode: ConnectionMode): Uri
}
