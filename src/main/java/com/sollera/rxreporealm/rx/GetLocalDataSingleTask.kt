/*
 * Callable that returns query.first() under the given filters and sorts; Optional.fromNullable
 * wraps it, so a null result comes back as Optional.absent() rather than null.
 */
package com.sollera.rxreporealm.rx

import com.google.common.base.Optional
import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.LocalFilters
import com.sollera.rxrepocore.LocalSorts
import io.realm.RealmObject

class GetLocalDataSingleTask<T : RealmObject>(type: Class<T>, filters: LocalFilters?, sorts: LocalSorts?)
    : AbstractGetLocalDataTask<Optional<T>, T>(type, filters, sorts) {

    override fun processResults(query: AbstractQuery<out T>): Optional<T> {
        return Optional.fromNullable(query.first())
    }

}
