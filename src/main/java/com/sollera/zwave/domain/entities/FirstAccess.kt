/*
 * First-access response that Gson maps from a required firstaccess flag, an optional remote_id and
 * an optional nested default profile.
 */
package com.sollera.zwave.domain.entities

import com.google.gson.annotations.SerializedName

data class FirstAccess(
    @SerializedName("firstaccess")
    val firstAccess: Boolean,
    @SerializedName("remote_id")
    val remoteId: String? = null,
    @SerializedName("defaultProfile")
    val defaultProfile: DefaultProfile? = null
)
