/*
 * Immutable bundle of what a shortcut request carries, including whether a PIN check is needed.
 */
package com.sollera.zwave.utils

import android.graphics.Bitmap

data class CreateShortcutRequest(
    val name: String,
    val url: String,
    val icon: Bitmap,
    val hubId: String,
    val needCheckPin:Boolean
)
