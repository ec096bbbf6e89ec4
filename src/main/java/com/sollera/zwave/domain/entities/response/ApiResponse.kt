/*
 * Gson envelope for API replies, with typed data plus a code, message and error.
 */
package com.sollera.zwave.domain.entities.response

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
) {

    fun isOk(): Boolean {
        // A code of 200 is not enough on its own: data must also be non-null.
        return code != null && code == ApiResult.OK_STATUS && data != null
    }
}
