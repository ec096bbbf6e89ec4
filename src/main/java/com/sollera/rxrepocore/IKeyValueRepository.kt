package com.sollera.rxrepocore

import com.google.common.base.Optional

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.lang.reflect.Type

/**
 * Stores values under keys. The instant members run the chain members at once on the calling
 * thread.
 */
interface IKeyValueRepository<K : Any> {

    fun <V> saveInChain(key: K): Consumer<V>

    fun removeInChain(): Consumer<K>

    fun <V : Any> getInChain(type: Type): Function<K, Optional<V>>

    fun hasInChain(key: K): Function<K, Boolean>

    fun clear(): Single<Boolean>

    fun <V : Any> instantGet(key: K, clazz: Class<V>): Optional<V> = getInChain<V>(clazz).apply(key)

    fun <V> instantSave(key: K, value: V) = saveInChain<V>(key).accept(value)

    fun instantRemove(key: K) = removeInChain().accept(key)
}
