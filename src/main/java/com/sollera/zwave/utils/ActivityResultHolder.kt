package com.sollera.zwave.utils

/**
 * Holds a replaceable callback whose Boolean argument may be null.
 */
class ActivityResultHolder {
    var onChanged: ((Boolean?) -> Unit)? = null
}
