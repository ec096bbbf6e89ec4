/*
 * Serializable profile that Gson maps from the id, login, role and sid JSON keys; every field is
 * nullable and defaults to null.
 */
package com.sollera.zwave.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultProfile(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("role")
    val role: Int? = null,
    @SerializedName("sid")
    val sid: String? = null
) : Serializable
