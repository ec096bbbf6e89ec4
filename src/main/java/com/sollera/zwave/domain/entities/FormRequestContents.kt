/*
 * Form request description holding a method, a JSON payload and an encoding type, each nullable.
 */
package com.sollera.zwave.domain.entities

data class FormRequestContents(
    val method: String?,
    val json: String?,
    val enctype: String?
)
