/*
 * Declares a single sync operation whose Single emits Unit.
 */
package com.sollera.zwave.domain.usecases

import io.reactivex.Single

interface ISyncUseCase{
    fun sync(): Single<Unit>
}
