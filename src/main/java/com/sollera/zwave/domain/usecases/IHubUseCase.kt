/*
 * Declares the hub operations. These cover authenticating by barcode, by a found hub or by session
 * id, storing, refreshing and deleting hub profiles, and tracking the connectivity mode. Results
 * come back as RxJava Single, Observable or Maybe.
 */
package com.sollera.zwave.domain.usecases

import android.net.Uri
import com.sollera.zwave.domain.entities.ConnectionModeStatus
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.domain.usecases.impl.SearchHubsResult
import com.sollera.zwave.utils.CreateShortcutRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IHubUseCase {

    fun authUsingBarcode(code: String): Single<HubProfile>
    fun authFoundHub(foundHub: FoundHub): Single<HubProfile>
    fun searchHubs(): SearchHubsResult
    /**
     * sid is nullable, so authentication can be requested without a session id.
     */
    fun auth(hubToAuth: HubProfile, sid: String?): Single<HubProfile>
    fun refreshHub(hubToRefresh: HubProfile): Single<HubProfile>
    fun getActiveHub(): Single<HubProfile>
    fun onChangeConnectivity()
    fun formErrorsOnErrorScreen(): Single<Triple<Boolean, Boolean, Boolean>>
    /**
     * Uses the same millisecond default timeout as IConnectivityTypeCalcUseCase and emits status
     * values over time as an Observable.
     */
    fun calcConnectivityMode(timeout: Long = IConnectivityTypeCalcUseCase.TIMEOUT_MS): Observable<ConnectionModeStatus>
    fun getAllHubs(): Single<List<HubProfile>>
    fun manageHubData(oldHubData: HubProfile, newHubData: HubProfile): Single<HubProfile>
    fun saveProfileTokenAndCookies(): Single<Unit>
    fun getConnectivityModeChangingChain(): Observable<Unit>
    fun getConnectivityModeChangingChainRecalcConnectionMode(): Observable<Unit>
    fun deleteHub(hubUniqueId: String): Single<Boolean>
    fun deleteAllHubs(): Single<Unit>
    fun getHubsRepoLen(): Single<Long>
    fun clearHubCache(hub: HubProfile): Single<Unit>
    /**
     * Returns a Maybe, so it may complete without any CreateShortcutRequest for the given uri.
     */
    fun getShortcutData(uri: Uri): Maybe<CreateShortcutRequest>
}
