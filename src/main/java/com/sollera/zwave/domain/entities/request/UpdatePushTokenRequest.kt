/*
 * Builds push-token request bodies whose fields Gson writes under the given keys. Register and
 * update requests carry os "android", the device model as title, the profile and the token. Delete
 * requests carry only the token and leave the other fields null.
 */
package com.sollera.zwave.domain.entities.request

import android.os.Build
import com.google.gson.annotations.SerializedName

class UpdatePushTokenRequest(
    @field:SerializedName("os")
    val os: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("profileId")
    val profileId: String? = null,
    @field:SerializedName("token")
    val token: String? = null,
    @field:SerializedName("profileName")
    val profileName: String? = null
) {

    companion object {

        /**
         * Reads Build.MODEL on every access instead of caching it.
         */
        private val deviceModel: String
            get() = Build.MODEL

        fun createRegisterRequest(
            profileId: String,
            profileName: String?,
            token: String
        ): UpdatePushTokenRequest {
            return UpdatePushTokenRequest(
                "android",
                deviceModel,
                profileId,
                token,
                profileName
            )
        }

        /**
         * Gives exactly the same body as createRegisterRequest for the same arguments.
         */
        fun createUpdateRequest(
            profileId: String,
            profileName: String?,
            token: String
        ): UpdatePushTokenRequest {
            return createRegisterRequest(
                profileId,
                profileName,
                token
            )
        }

        fun createDeleteRequest(token: String): UpdatePushTokenRequest {
            // Uses named arguments, so the order here does not have to follow the constructor
            // order.
            return UpdatePushTokenRequest(
                os = null,
                title = null,
                token = token,
                profileId = null,
                profileName = null)
        }
    }
}
