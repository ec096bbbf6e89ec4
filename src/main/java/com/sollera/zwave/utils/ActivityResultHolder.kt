package com.sollera.zwave.utils

/**
 * Holds a replaceable callback that is given true or false.
 */
class ActivityResultHolder {
    var onChanged: ((Boolean) -> Unit)? = null
}
