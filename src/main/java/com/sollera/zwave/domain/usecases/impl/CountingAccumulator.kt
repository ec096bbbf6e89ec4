/*
 * Accumulator that adds one to the count on every emission and keeps only the latest hub, or null
 * when the optional is absent.
 */
package com.sollera.zwave.domain.usecases.impl

import com.google.common.base.Optional

import io.reactivex.functions.BiFunction

object CountingAccumulator : BiFunction<StatusWithCount, Optional<FoundHub>, StatusWithCount> {
    override fun apply(t1: StatusWithCount, t2: Optional<FoundHub>) =
            StatusWithCount(t1.count + 1, t2.orNull())
}
