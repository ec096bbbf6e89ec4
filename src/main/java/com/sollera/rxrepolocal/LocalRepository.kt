/*
 * Stores values as JSON strings in a private SharedPreferences file and exposes each read, write,
 * check and clear as an RxJava Consumer, Function or Single so it can sit inside a reactive chain.
 * Writes use commit, which blocks until the change is written. A false commit result becomes a
 * RuntimeException, which RxJava delivers downstream as an error. Reads decode with a single
 * shared Gson instance and a caller-supplied Type.
 */
package com.sollera.rxrepolocal

import android.content.Context
import android.content.SharedPreferences

import com.google.common.base.Optional
import com.google.gson.Gson
import com.sollera.rxrepocore.IKeyValueRepository

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.lang.reflect.Type

class LocalRepository : IKeyValueRepository<String> {
    private val prefs: SharedPreferences

    constructor(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The key is fixed when the consumer is built, and the value comes from the stream.
     */
    override fun <V> saveInChain(key: String): Consumer<V> {
        return Consumer { value ->
            if (!prefs.edit().putString(key, gson.toJson(value)).commit()) {
                throw RuntimeException("Couldn't save prefs \"$PREFS_NAME\"")
            }
        }
    }

    override fun removeInChain(): Consumer<String> {
        return Consumer { prefKey ->
            if (!prefs.edit().remove(prefKey).commit()) {
                throw RuntimeException("Couldn't save prefs \"$PREFS_NAME\"")
            }
        }
    }

    /**
     * A missing key yields a null string, which Gson decodes to null, so the Optional comes out
     * absent instead of throwing.
     */
    override fun <V : Any> getInChain(type: Type): Function<String, Optional<V>> {
        return Function { prefKey ->
            Optional.fromNullable(gson.fromJson<V>(prefs.getString(prefKey, null), type))
        }
    }

    /**
     * The answer depends only on the key emitted upstream.
     */
    override fun hasInChain(key: String): Function<String, Boolean> {
        return Function { prefKey -> prefs.contains(prefKey) }
    }

    /**
     * Unlike the other writes, a failed commit is emitted as false rather than as an error.
     */
    override fun clear(): Single<Boolean> {
        return Single.create { singleEmitter -> singleEmitter.onSuccess(prefs.edit().clear().commit()) }
    }

    companion object{
        private var PREFS_NAME = "prefs"
        private val gson = Gson()
    }
}
