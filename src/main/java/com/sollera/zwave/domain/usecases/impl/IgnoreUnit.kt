/*
 * Maps Unit to Unit and does nothing else.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.functions.Function

object IgnoreUnit : Function<Unit, Unit> {
    override fun apply(t: Unit) {//do nothing
    }
}
