/*
 * Gives typed access to the stored hub profiles and user sessions through two injected
 * repositories, and to InfoData records through the default Realm instance. Hub lookups run
 * through one filtered fetch that keeps the first match, so callers get an Optional instead of a
 * list. Session methods read the first stored session, and the edit paths fetch, change and save
 * it in one Rx chain. Some writes also log the saved list through the LogFileHelper.
 */
package com.sollera.zwave.utils

import android.content.Context

import com.google.common.base.Optional
import com.sollera.rxrepocore.Check
import com.sollera.rxrepocore.IRepository
import com.sollera.rxrepocore.LocalFilter
import com.sollera.rxrepocore.LocalFilters
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.InfoData
import com.sollera.zwave.domain.entities.UserSession

import io.reactivex.Single
import io.realm.Realm

import kotlin.Pair

class AppDb(
    private val context: Context,
    private val sessionRepo: IRepository<UserSession>,
    private val hubRepo: IRepository<HubProfile>,
    private val logFileHelper: LogFileHelper
) {

    fun getAllHubs(): Single<List<HubProfile>> {
        // An absent fetch result is turned into an empty list, so subscribers never see an
        // Optional here.
        return hubRepo.fetch(null, null).map { it.or(listOf()) }
    }

    fun getHubsCount(): Single<Long> = hubRepo.count(null)

    /**
     * Only the first matching row is kept; when no row matches, or the fetch result is absent, the
     * Optional is absent.
     */
    private fun hubByLocalFilter(filter: LocalFilter): Single<Optional<HubProfile>> {
        return hubRepo.fetch(
            LocalFilters().addFilter(filter), null
        ).map { Optional.fromNullable(it.orNull()?.firstOrNull()) }
    }

    fun hubByUniqueId(hubUniqueId: String): Single<Optional<HubProfile>> {
        return hubByLocalFilter(
            LocalFilter(HUB_ID_PROPERTY, Check.Equal, hubUniqueId)
        )
    }

    fun hubByRemoteId(remoteId: String): Single<Optional<HubProfile>> {
        return hubByLocalFilter(
            LocalFilter(REMOTE_ID_PROPERTY, Check.Equal, remoteId)
        )
    }

    // Replaces the stored hub with the same unique id (or appends it) and saves the whole list
    fun findAndReplaceProfile(profile: HubProfile): Single<HubProfile> {
        // Works on the whole list. For example, with stored hubs [A, B] and a profile carrying B's
        // unique id, the saved list is [A, profile]; with an unknown id it is [A, B, profile]. The
        // list is copied before the slot is replaced, so the fetched list is not changed. Save and
        // log both run before the input profile is emitted.
        return getAllHubs()
            .map {
                val index = it.indexOfFirst { it.hubUniqueId == profile.hubUniqueId }
                if (index != -1) {
                    val copy = ArrayList(it)
                    copy[index] = profile
                    return@map copy
                }
                return@map it + profile
            }
            .doOnSuccess(hubRepo.saveAllInChain())
            .doOnSuccess {
                logFileHelper.writeMessage(
                    "saving hubs list, " + it.map { "name = ${it.hubName}" },
                    LogFileHelper.Tag.NATIVE
                )
            }
            .map { profile }
    }

    fun removeAllHubs() = hubRepo.removeInChain(null)

    fun removeHubById(id: String) =
        hubRepo.removeInChain(
            LocalFilters().addFilter(
                LocalFilter(HUB_ID_PROPERTY, Check.Equal, id)
            )
        )

    fun getUserSession() = sessionRepo.fetch(null, null)
        .map {
            // Fails the Single if the fetch result is absent or holds no sessions, because get()
            // and first() throw in those cases.
            it.get().first()
        }

    fun getUserSessionBlocking() =
        sessionRepo.fetch(null, null).blockingGet().orNull()?.firstOrNull()

    fun modifySessionInPlace(
        createIfAbsent: Boolean = false,
        transform: UserSession.() -> Unit
    ): Single<UserSession> {
        // Acts on the first stored session. With no session, a new UserSession is made only when
        // createIfAbsent is true; otherwise the chain errors with the access_denied text. The
        // transform runs before the save, so the changes are persisted.
        return sessionRepo.fetch(null, null)
            .flatMap {
                val existingSession = it.orNull()?.firstOrNull()
                return@flatMap when {
                    existingSession != null -> Single.just(existingSession)
                    createIfAbsent -> Single.just(UserSession())
                    else -> Single.error(Throwable(context.getString(R.string.access_denied)))
                }
            }
            .doOnSuccess(transform)
            .doOnSuccess(sessionRepo.saveInChain())
    }

    fun removeAllSessions(): Single<Int> = sessionRepo.removeInChain(null)

    fun saveSession(session: UserSession): Single<UserSession> =
        sessionRepo.save(session)

    /**
     * Matches on the session's "hubId" field, which is a different field from the HUB_ID_PROPERTY
     * used for hubs.
     */
    fun removeSessionByHubId(id: String): Single<Int> {
        return sessionRepo.removeInChain(
            LocalFilters().addFilter(
                LocalFilter("hubId", Check.Equal, id)
            )
        )
    }

    fun getCurrentSessionWithHub(): Single<Pair<UserSession, HubProfile>> {
        // The session must carry a hubId whose hub is stored. A missing session errors with the
        // session_not_found text, and a null hubId or an absent hub makes the second step throw.
        return sessionRepo.fetch(null, null)
            .flatMap {
                val session = it.orNull()?.firstOrNull()
                if (session != null) Single.just(session)
                else Single.error(Throwable(context.getString(R.string.session_not_found)))
            }
            .flatMap { session ->
                hubByUniqueId(session.hubId!!).map { session to it.get() }
            }
    }

    fun storeInfoData(datas: List<InfoData>) {
        // use closes the Realm instance after the write. insertOrUpdate writes the whole list in
        // one transaction, so a failure leaves none of it written.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(datas)
            }
        }
    }

    private fun infoDataQuery(key: String) =
        Realm.getDefaultInstance().where(InfoData::class.java).equalTo("key", key)

    /**
     * Returns null when no record has that key.
     */
    fun getInfoData(key: String) = infoDataQuery(key).findFirst()

    fun hasInfoData(key: String) = infoDataQuery(key).count() > 0

    companion object {
        const val HUB_ID_PROPERTY = "hubUniqueId"
        const val REMOTE_ID_PROPERTY = "remoteId"
    }

}
