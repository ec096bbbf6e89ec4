/*
 * Login body for Gson, where the passwd property is written under the key pass, alongside act and
 * login.
 */
package com.sollera.zwave.domain.entities.request

import com.google.gson.annotations.SerializedName

class LoginViaZboxWeb(
    @SerializedName("act")
    val act: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("pass")
    val passwd: String
)
