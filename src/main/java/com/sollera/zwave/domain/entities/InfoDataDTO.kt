/*
 * Gson-mapped form of info content, holding a key and its slide DTOs.
 */
package com.sollera.zwave.domain.entities

import com.google.gson.annotations.SerializedName

class InfoDataDTO(
    @SerializedName("key") val key: String? = null,
    @SerializedName("slides") val slides: List<InfoDataSlideDTO>? = null
)
