package com.sollera.zwave.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps an IP field to digits, dots and the port colon; any other typed character is dropped.
 */
class IpMaskTextWatcher : TextWatcher {
    private var isMasking = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The replace below calls this watcher again, so the nested call is skipped.
        if (isMasking) return
        val masked = s.filter { it.isDigit() || it == '.' || it == ':' }
        if (masked.length != s.length) {
            isMasking = true
            s.replace(0, s.length, masked)
            isMasking = false
        }
    }
}
