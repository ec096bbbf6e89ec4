/*
 * Exposes Realm storage for one RealmObject class through IRepository by building task objects
 * bound to that class. Save methods return the task itself as a Consumer to plug into a chain.
 * Query methods wrap a task in Single.fromCallable, so no Realm work runs until subscription and
 * each subscription runs it again. modifyFirst combines the first-object query, a caller action
 * and a save in that order.
 */
package com.sollera.rxreporealm

import com.google.common.base.Optional
import com.sollera.rxrepocore.IRepository
import com.sollera.rxrepocore.LocalFilters
import com.sollera.rxrepocore.LocalSorts
import com.sollera.rxreporealm.rx.GetLocalCountByTask
import com.sollera.rxreporealm.rx.GetLocalDataByTask
import com.sollera.rxreporealm.rx.GetLocalDataSingleTask
import com.sollera.rxreporealm.rx.RemovingDataTask
import com.sollera.rxreporealm.rx.StoringDataTask
import com.sollera.rxreporealm.rx.StoringListDataTask

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.realm.RealmObject

class DataRepository<T : RealmObject> : IRepository<T> {
    private val clazz: Class<T>

    constructor(clazz: Class<T>) {
        this.clazz = clazz
    }

    /**
     * The two flags are always opposite: clearData true gives removeBeforeSave true and updateData
     * false, and false gives the reverse.
     */
    override fun saveInChain(clearData: Boolean): Consumer<T> {
        val task = StoringDataTask<T>(clazz)
        task.removeBeforeSave = clearData
        task.updateData = !clearData
        return task
    }

    override fun saveAllInChain(clearData: Boolean): Consumer<List<T>> {
        val task = StoringListDataTask<T>(clazz)
        task.removeBeforeSave = clearData
        task.updateData = !clearData
        return task
    }

    /**
     * Loads the first object with empty filters and sorts, or fails with IllegalStateException if
     * none exists. The caller's action then runs on that object, and the save runs after it so the
     * changes are written. The save uses the interface's default clearData.
     */
    override fun modifyFirst(action: Consumer<T>): Single<T> {
        return this.first(LocalFilters(), LocalSorts())
                .map { optional ->
                    if (!optional.isPresent) {
                        throw IllegalStateException("Modified object is null!!!")
                    }
                    optional.get()
                }
                .doOnSuccess(action)
                .doOnSuccess(this.saveInChain())
    }

    /**
     * The filters are handed to the task as given, including null.
     */
    override fun removeInChain(filters: LocalFilters?): Single<Int> {
        return Single.fromCallable(RemovingDataTask(clazz, filters))
    }

    override fun fetch(filters: LocalFilters?, sorts: LocalSorts?): Single<Optional<List<T>>> {
        return Single.fromCallable(GetLocalDataByTask(clazz, filters, sorts))
    }

    override fun first(filters: LocalFilters?, sorts: LocalSorts?): Single<Optional<T>> {
        return Single.fromCallable(GetLocalDataSingleTask(clazz, filters, sorts))
    }

    override fun count(filters: LocalFilters?): Single<Long> {
        return Single.fromCallable(GetLocalCountByTask(clazz, filters))
    }
}
