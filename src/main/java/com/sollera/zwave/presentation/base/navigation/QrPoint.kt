package com.sollera.zwave.presentation.base.navigation

import com.sollera.zwave.presentation.qrscan.QrScanActivity

/**
 * Opens QrScanActivity with no extras and default intent flags.
 */
class QrPoint: Screens(QrScanActivity::class.java)
