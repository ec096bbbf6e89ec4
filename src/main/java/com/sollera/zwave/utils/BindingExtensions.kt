package com.sollera.zwave.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Ignores sender and property id; f gets the current value. Returns the receiver
 * for chaining; the callback is never removed.
 */
fun ObservableBoolean.onChanged(f: (Boolean) -> Unit): ObservableBoolean {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            f(this@onChanged.get())
        }
    })
    return this
}

fun <T> ObservableField<T>.onChanged(f: (T?) -> Unit): ObservableField<T> {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            f(this@onChanged.get())
        }
    })
    return this
}
