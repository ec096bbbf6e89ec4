/*
 * Callable that returns query.find() for the filtered, sorted entities; Optional.fromNullable
 * turns a null result into Optional.absent() instead of passing null on.
 */
package com.sollera.rxreporealm.rx

import com.google.common.base.Optional
import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.LocalFilters
import com.sollera.rxrepocore.LocalSorts
import io.realm.RealmObject

class GetLocalDataByTask<T : RealmObject?>(type: Class<T>, filters: LocalFilters?, sorts: LocalSorts?) : AbstractGetLocalDataTask<Optional<List<T>>, T>(type, filters, sorts) {

    override fun processResults(query: AbstractQuery<out T>): Optional<List<T>> {
        return Optional.fromNullable(query.find())
    }
}
