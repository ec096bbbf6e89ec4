package com.sollera.rxrepocore

import com.google.common.base.Optional

import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Stores objects of one type. Null filters match everything and null sorts keep the stored order.
 */
interface IRepository<T : Any> {

    /**
     * With clearData every stored object of the type is removed before the save.
     */
    fun saveInChain(clearData: Boolean = true): Consumer<T>

    fun saveAllInChain(clearData: Boolean = true): Consumer<List<T>>

    fun modifyFirst(action: Consumer<T>): Single<T>

    fun removeInChain(filters: LocalFilters?): Single<Int>

    fun fetch(filters: LocalFilters?, sorts: LocalSorts?): Single<Optional<List<T>>>

    fun first(filters: LocalFilters?, sorts: LocalSorts?): Single<Optional<T>>

    fun count(filters: LocalFilters?): Single<Long>

    /**
     * Saves t through saveInChain() when subscribed and emits it; a failed save is the error.
     */
    fun save(t: T): Single<T> = Single.just(t).doOnSuccess(saveInChain())
}
