/*
 * Pairs a screen identifier with its Android argument Bundle.
 */
package com.sollera.zwave.domain.entities

import android.os.Bundle

class ScreenMeta(val screenId:String, val arguments:Bundle) {
}
