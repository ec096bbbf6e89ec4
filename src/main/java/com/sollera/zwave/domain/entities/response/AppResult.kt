/*
 * Success-or-failure wrapper. map transforms only Ok data, while an Error is rebuilt with the same
 * throwable under the new type.
 */
package com.sollera.zwave.domain.entities.response

sealed class AppResult<T> {
    data class Ok<T>(val data: T) : AppResult<T>()
    data class Error<T>(val error: Throwable) : AppResult<T>()

    fun <U> map(mapper: (T) -> U): AppResult<U> {
        return when (this) {
            is Ok -> Ok(mapper(data))
            is Error -> Error(error)
        }
    }
}
