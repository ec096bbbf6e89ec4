/*
 * Hub user profile settings. Every field has a default of null, false or 0f, so the class also
 * gets a no-argument constructor. Note that id, role and interval are Float.
 */
package com.sollera.zwave.domain.entities.response

class HubRemoteProfile(
    val sid: String? = null,
    val beta: Boolean = false,
    val email: String? = null,
    val night_mode: Boolean = false,
    val hide_all_device_events: Boolean = false,
    val hide_system_events: Boolean = false,
    val expert_view: Boolean = false,
    val interval: Float = 0f,
    val lang: String? = null,
    val name: String? = null,
    val id: Float = 0f,
    val role: Float = 0f,
    val login: String? = null
)
