/*
 * Opens the web content activity with CLEAR_TOP and SINGLE_TOP, so an existing instance is reused.
 */
package com.sollera.zwave.presentation.base.navigation

import android.content.Intent
import com.sollera.zwave.presentation.content.ContentWebViewActivity

class HubContentPoint: Screens(ContentWebViewActivity::class.java, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
