/*
 * Holds app-wide constants, among them the default port 8083.
 */
package com.sollera.zwave.utils

object GlobalValues {
  const val PIN_PASSWORD = "PIN"
  const val DEFAULT_PORT = 8083
}
