/*
 * Error record with a kind, an optional code and an optional cause, which toException wraps in an
 * ApiException.
 */
package com.sollera.zwave.domain.entities

data class AppError(
    val message: String?,
    var errorKind: ErrorKind,
    val code: Int? = null,
    val cause: Throwable? = null
)
{
    fun toException() = ApiException(this)
}
