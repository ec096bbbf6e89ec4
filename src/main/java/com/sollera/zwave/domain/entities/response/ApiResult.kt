/*
 * Gson reply with a status string and an optional error. It also defines the success code 200.
 */
package com.sollera.zwave.domain.entities.response

import com.google.gson.annotations.SerializedName

class ApiResult(
    @SerializedName("status")
    val status: String,
    @SerializedName("error")
    val error: String?
) {
    companion object {
        const val OK_STATUS = 200
    }
}
