/*
 * Base Callable for local Realm reads: call() builds a RealmRepoQuery for the entity class,
 * applies filters and sorts only when present, attaches the default Realm, then hands the query to
 * the subclass's processResults.
 */
package com.sollera.rxreporealm.rx

import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.LocalFilters
import com.sollera.rxrepocore.LocalSorts
import com.sollera.rxreporealm.RealmRepoQuery
import io.realm.Realm
import io.realm.RealmObject
import java.util.concurrent.Callable

abstract class AbstractGetLocalDataTask<T, TR : RealmObject?>(protected var type: Class<TR>, protected var filters: LocalFilters?, protected var sorts: LocalSorts?) : Callable<T?> {

    override fun call(): T? {
        val query = RealmRepoQuery<TR>(type)
        filters?.filters?.let {
            query.filter(it)
        }
        sorts?.sorts?.let {
            query.sort(it)
        }
        // use closes this Realm as soon as processResults returns or throws, so processResults
        // must finish its work while it is still open.
        val realm = Realm.getDefaultInstance()
        realm.use {
            query.realmInstance = realm
            return processResults(query)
        }
    }

    internal abstract fun processResults(query: AbstractQuery<out TR>): T

}
