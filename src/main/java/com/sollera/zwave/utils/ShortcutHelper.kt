/*
 * Asks the launcher to pin a home-screen shortcut that opens ShortcutRequestActivity with the
 * request's URL, hub id and PIN-check flag. It throws RuntimeException when pinning is unsupported
 * or the request is refused.
 */
package com.sollera.zwave.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.sollera.zwave.presentation.shortcut.ShortcutRequestActivity

object ShortcutHelper {

    fun createShortcut(context: Context, request: CreateShortcutRequest) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Platform does not support pinned shortcuts.
            throw RuntimeException("requestPinShortcut is not supported")
        }

        val intent = Intent(context, ShortcutRequestActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            putExtra(ShortcutRequestActivity.URL_EXTRA, request.url)
            putExtra(ShortcutRequestActivity.HUB_UNIQUE_ID_EXTRA, request.hubId)
            putExtra(ShortcutRequestActivity.NEED_CHECK_PIN, request.needCheckPin)
        }

        // The shortcut id comes from request.hashCode(), so requests with equal hash codes share
        // an id.
        val res = ShortcutInfoCompat.Builder(context, request.hashCode().toString())
            .setShortLabel(request.name)
            .setLongLabel(request.name)
            .setIcon(IconCompat.createWithBitmap(request.icon))
            .setIntent(intent)
            .build()

        // No callback IntentSender is passed, so the app is not told whether the user confirms; a
        // true result only means the request was delivered.
        val isSuccess = ShortcutManagerCompat.requestPinShortcut(context, res, null)

        if (!isSuccess)
            throw RuntimeException("requestPinShortcut returned false")
    }
}
