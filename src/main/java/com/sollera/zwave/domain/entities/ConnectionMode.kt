/*
 * Serializable connection modes; every mode except CLOUD sets connectViaIp to true.
 */
package com.sollera.zwave.domain.entities

import java.io.Serializable

enum class ConnectionMode(val connectViaIp: Boolean) : Serializable {
    CLOUD(false),
    REMOTE_IP(true),
    LOCAL_IP(true),
    NONE(true)
}
