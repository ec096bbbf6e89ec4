/*
 * Pairs each error case with the string key held in errorKey.
 */
package com.sollera.zwave.presentation.error.enumerrors

enum class Errors(val errorKey: String) {
    NetworkConnectionError("NETWORK_ERROR"), CloudServiceError("CLOUD_SERVICE_ERROR"),
    HubError("HUB_ERROR")
}
