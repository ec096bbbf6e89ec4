/*
 * Wraps a Kotlin receiver lambda as an RxJava Function that is invoked on each input.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.functions.Function

class FunctionAdapter<T : Any, R : Any>(
        private val function: T.() -> R
) : Function<T, R> {
    override fun apply(it: T) = function.invoke(it)
}
