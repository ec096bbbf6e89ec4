/*
 * Holds a request's method, target URL and body; only the body can be reassigned.
 */
package com.sollera.zwave.domain.entities

data class AjaxRequestContents(
    val method: String?,
    val url: String,
    var body: String
)
