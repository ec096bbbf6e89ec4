/*
 * Outcome of starting a hub search: no Wi-Fi, or a stream of results.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.Observable

sealed class SearchHubsResult {
    object NoWifiConnection : SearchHubsResult()

    class SearchingHubs(val observable: Observable<HubSearchResult>) : SearchHubsResult()
}
