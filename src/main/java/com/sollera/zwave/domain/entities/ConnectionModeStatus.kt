/*
 * Two-state result that tells whether the connection mode changed.
 */
package com.sollera.zwave.domain.entities

enum class ConnectionModeStatus {
    Changed, NotChanged
}
