/*
 * Discards a removed-item count, reducing the result to Unit.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.functions.Function

object IgnoreRemovedCount : Function<Int, Unit> {
    override fun apply(t: Int) {//do nothing
    }
}
