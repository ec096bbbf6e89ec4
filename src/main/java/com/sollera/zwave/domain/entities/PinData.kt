/*
 * Wraps a PIN code string in a read-only holder.
 */
package com.sollera.zwave.domain.entities

class PinData(val pinCode:String) {
}
