/*
 * Maps one IP address to an Observable that emits exactly one optional hub. The reachability check
 * runs first, and only a successful check leads to the first-access request. Its payload becomes a
 * FoundHub whose remote id is matched against the known profiles. A failure in either call becomes
 * an absent value rather than an error. In debug mode, logging is added and some results are
 * swapped for synthesized hubs, and the whole chain is subscribed on the given scheduler.
 */
package com.sollera.zwave.domain.usecases.impl

import android.util.Log

import com.google.common.base.Optional
import com.sollera.zwave.domain.entities.DefaultProfile
import com.sollera.zwave.domain.entities.FirstAccess
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.response.ApiResponse

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function

/**
 * Function<String, Observable<Optional<FoundHub>>> used by hub search.
 * Probes a single IP: checks reachability, fetches first-access status, and
 * in debug mode injects fake hub data.
 */
class HubIpProbe(
    private val useCase: HubUseCaseImpl,
    private val debug: Boolean,
    private val allHubsMapping: Map<String?, HubProfile>,
    private val debugHubIp: String?,
    private val ipRange: List<String>,
    private val scheduler: Scheduler
) : Function<String, Observable<Optional<FoundHub>>> {

    override fun apply(ip: String): Observable<Optional<FoundHub>> {
        var checkIpObservable = useCase.zWayBaseApiService.checkIp(ip, 10)
        if (debug) {
            checkIpObservable = checkIpObservable
                .doOnSuccess { Log.d("asd", "check success $ip") }
                .doOnError { Log.d("asd", "check fail $ip") }
        }
        // flatMap sends the first-access request only after the check succeeds, so an unreachable
        // IP never reaches it. toObservable then adapts the result to the Observable type this
        // Function must return.
        var firstAccessData = checkIpObservable.flatMap {
            useCase.zWayBaseApiService.firstAccess(ip)
        }.toObservable().map { response: ApiResponse<FirstAccess> ->
            val access = response.data
            // A response with no data yields absent, so an empty reply looks the same as a failed
            // request.
            if (access != null) {
                val firstAccess = access.firstAccess
                val remoteId: String? = access.remoteId
                val defaultProfile = access.defaultProfile
                // The profile is looked up only when the remote id is not null. An unknown id
                // still reports the hub, with a null profile.
                val profile = if (remoteId != null) allHubsMapping[remoteId] else null
                Optional.of(FoundHub(ip, firstAccess, remoteId, defaultProfile, profile))
            } else {
                Optional.absent()
            }
        }.onErrorReturnItem(Optional.absent())
        if (debug) {
            firstAccessData = firstAccessData.map { foundHubOpt: Optional<FoundHub> ->
                // some real hub as random one, to test right logic
                if (ip == debugHubIp || Math.random() < (10f / ipRange.size)) {
                    // Half of the synthesized hubs are first-access, and only those get a default
                    // profile.
                    val isFirstAccess = Math.random() > .5
                    val remoteId = "140095"
                    val defaultProfile = if (isFirstAccess) {
                        DefaultProfile(sid = "de72b8dd-a8fc-605c-ca5c-e93277bffb52")
                    } else null
                    // A non-first-access fake gets the first known profile half the time, so about
                    // a quarter of all fakes carry one. An empty mapping gives null.
                    val hubProfile =
                        if (!isFirstAccess && Math.random() > .5) allHubsMapping.values.firstOrNull()
                        else null
                    Optional.of(
                        FoundHub(
                            ip,
                            isFirstAccess,
                            remoteId,
                            defaultProfile,
                            hubProfile
                        )
                    )
                } else {
                    foundHubOpt
                }
            }
        }
        // subscribeOn runs the check and both requests on the given scheduler instead of on the
        // subscribing thread.
        return firstAccessData.subscribeOn(scheduler)
    }
}
