/*
 * Error categories; only INVALID_SESSION has a code, so fromCode(401) returns it and any other
 * code returns null.
 */
package com.sollera.zwave.domain.entities

enum class ErrorKind(var code: Int?) {
    INVALID_SESSION(401), UNKNOWN(null), NETWORK(null), API(null), VALIDATION(null);

    companion object {
        fun fromCode(code: Int): ErrorKind? {
            return values().find { it.code == code }
        }
    }
}
