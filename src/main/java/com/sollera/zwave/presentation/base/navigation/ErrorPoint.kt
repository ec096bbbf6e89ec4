/*
 * Opens the error activity with CLEAR_TOP by default; passing null sets no flags.
 */
package com.sollera.zwave.presentation.base.navigation

import android.content.Intent
import com.sollera.zwave.presentation.error.ErrorActivity

class ErrorPoint(flag: Int? = Intent.FLAG_ACTIVITY_CLEAR_TOP): Screens(
    ErrorActivity::class.java,
    null,
    flag
)
