package com.sollera.rxreporealm

import com.sollera.rxrepocore.AbstractQuery
import com.sollera.rxrepocore.Check
import com.sollera.rxrepocore.LocalFilter
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

/**
 * Runs on realmInstance, which the caller opens, sets and closes. The caller closes it right after
 * reading, so find and first hand back copies detached from the Realm.
 */
class RealmRepoQuery<T : RealmObject?>(private val clazz: Class<T>) : AbstractQuery<T>() {

    var realmInstance: Realm? = null

    private var filters: List<LocalFilter> = listOf()
    private var sorts: List<String> = listOf()

    fun filter(filters: List<LocalFilter>): RealmRepoQuery<T> {
        this.filters = filters
        return this
    }

    fun sort(sorts: List<String>): RealmRepoQuery<T> {
        this.sorts = sorts
        return this
    }

    private fun realmQuery(): RealmQuery<T> {
        val query = realmInstance!!.where(clazz)
        filters.forEach {
            when (it.check) {
                Check.Equal -> query.equalTo(it.field, it.value)
            }
        }
        sorts.forEach { query.sort(it) }
        return query
    }

    override fun count(): Long = realmQuery().count()

    override fun find(): List<T>? = realmInstance!!.copyFromRealm(realmQuery().findAll())

    override fun first(): T? = realmQuery().findFirst()?.let { realmInstance!!.copyFromRealm(it) }

    /**
     * Realm deletes only inside a write transaction, so one is opened around the delete.
     */
    override fun remove(): Int {
        val realm = realmInstance!!
        realm.beginTransaction()
        try {
            val results = realmQuery().findAll()
            val removed = results.size
            results.deleteAllFromRealm()
            return removed
        } finally {
            realm.commitTransaction()
        }
    }
}
