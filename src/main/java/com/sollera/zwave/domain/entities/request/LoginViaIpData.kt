/*
 * Login body whose fields Gson writes under the keys login and password.
 */
package com.sollera.zwave.domain.entities.request

import com.google.gson.annotations.SerializedName

class LoginViaIpData(
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String
)
