/*
 * Names the states of PIN entry, with separate values for an error and for after it.
 */
package com.sollera.zwave.utils

enum class PinState {
    NEW, COMPLETE, ERROR, AFTER_ERROR
}
