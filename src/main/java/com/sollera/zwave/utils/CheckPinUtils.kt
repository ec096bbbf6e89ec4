/*
 * Runs an action behind a PIN check. When a PIN is stored, it opens the check screen and runs the
 * action only after a true result; when no PIN is stored, it runs the action right away.
 */
package com.sollera.zwave.utils

import com.sollera.zwave.presentation.base.navigation.CheckPinPoint

import ru.terrakok.cicerone.Router

fun checkPinAndDo(
        router: Router,
        appStorage: AppStorage,
        resultHolder: ActivityResultHolder,
        action: () -> Unit) {
    if (appStorage.pin != null) {
        // The callback is set before navigating, so the result cannot arrive before it exists. It
        // clears itself on the first result, so later results never run the action again.
        resultHolder.onChanged = { result ->
            resultHolder.onChanged = null
            if (result) {
                action()
            }
        }
        router.navigateTo(CheckPinPoint())
    } else {
        action()
    }
}
