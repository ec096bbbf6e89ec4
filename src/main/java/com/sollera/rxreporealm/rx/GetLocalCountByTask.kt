/*
 * Callable that returns query.count() for the entity class under optional filters, always passing
 * null sorts since order cannot change a count.
 */
package com.sollera.rxreporealm.rx

import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.LocalFilters
import io.realm.RealmObject

class GetLocalCountByTask<T : RealmObject?>(type: Class<T>, filters: LocalFilters?) : AbstractGetLocalDataTask<Long?, T>(type, filters, null) {

    override fun processResults(query: AbstractQuery<out T>): Long? {
        return query.count()
    }

}
