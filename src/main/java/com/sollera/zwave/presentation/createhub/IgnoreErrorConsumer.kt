/*
 * Discards every Throwable it gets, so subscriptions using it swallow errors silently.
 */
package com.sollera.zwave.presentation.createhub

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
