/*
 * Callable that runs query.remove() on the filtered entities and returns its Int result; sorts are
 * always passed as null.
 */
package com.sollera.rxreporealm.rx

import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.LocalFilters
import io.realm.RealmObject

class RemovingDataTask<T : RealmObject?>(type: Class<T>, filters: LocalFilters?) : AbstractGetLocalDataTask<Int?, T>(type, filters, null) {

    override fun processResults(query: AbstractQuery<out T>): Int? {
        return query.remove()
    }

}
