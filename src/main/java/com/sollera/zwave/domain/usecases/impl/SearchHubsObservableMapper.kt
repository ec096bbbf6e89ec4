/*
 * Turns each scan step's status-with-count into a progress event measured against the size of the
 * IP range, followed by a found-device event when a status is present.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchHubsObservableMapper(private val ipRange: List<String>) : Function<StatusWithCount, Observable<out HubSearchResult>> {
    override fun apply(statusWithCount: StatusWithCount): Observable<out HubSearchResult> {
        val progress = HubSearchResult.Progress(statusWithCount.count, ipRange.size)
        val device = statusWithCount.status?.let { HubSearchResult.FoundDevice(it) }
        // Progress always comes before the device; for example, count 3 of 254 with a status emits
        // two items.
        return if (device != null) {
            Observable.fromArray(progress, device)
        } else {
            Observable.just(progress)
        }
    }

}
