/*
 * Treats any positive removed count as success; 0 gives false.
 */
package com.sollera.zwave.domain.usecases.impl

import io.reactivex.functions.Function

object RemovedCountToSuccess : Function<Int, Boolean> {
    override fun apply(t: Int): Boolean {
        return t > 0
    }
}
