/*
 * Replaces any error with a successful Triple(false, false, false), so a failed check becomes
 * three failed flags instead of an error.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object AllChecksFailedOnError :
    Function<Throwable, SingleSource<Triple<Boolean, Boolean, Boolean>>> {
    override fun apply(t: Throwable): Single<Triple<Boolean, Boolean, Boolean>> {
        return Single.just(Triple(false, false, false))
    }
}
