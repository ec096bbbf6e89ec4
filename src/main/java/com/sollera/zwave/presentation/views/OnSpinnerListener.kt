/*
 * Callback contract for the spinner binding adapter's selection and setup events.
 */
package com.sollera.zwave.presentation.views

import android.content.Context

interface OnSpinnerListener {
    fun onItemSelected(position: Int, item: Any?)
    fun onListenerAdded(ctx: Context)
}
