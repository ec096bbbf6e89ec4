/*
 * Unchecked exception that wraps an AppError and reuses its message, which may be null.
 */
package com.sollera.zwave.domain.entities

data class ApiException(val apiError: AppError) : RuntimeException(apiError.message)
