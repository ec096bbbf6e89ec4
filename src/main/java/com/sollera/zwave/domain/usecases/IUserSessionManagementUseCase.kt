/*
 * Declares a check of the user session and connection type that emits a Long.
 */
package com.sollera.zwave.domain.usecases

import io.reactivex.Single

interface IUserSessionManagementUseCase{
    fun checkUserSessionAndConnectionType():Single<Long>
}
