/*
 * Gson-mapped slide with one field per language, whereas the Realm slide keeps its texts as a
 * list.
 */
package com.sollera.zwave.domain.entities

import com.google.gson.annotations.SerializedName

open class InfoDataSlideDTO(
    @SerializedName("key") var key: String? = null,
    @SerializedName("text_en") var textEn: String? = null,
    @SerializedName("text_ru") var textRu: String? = null,
    @SerializedName("image") var image: String? = null
)
