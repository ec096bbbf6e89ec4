package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.DefaultProfile
import com.sollera.zwave.domain.entities.HubProfile

import java.io.Serializable

/**
 * Data of a found hub, combining the network info (IP, first access flag)
 * with the remote id, the hub profile and the default profile.
 */
data class FoundHub(
    val ip: String,
    val isFirstAccess: Boolean,
    val remoteId: String?,
    val defaultProfile: DefaultProfile?,
    val hubProfile: HubProfile?
) : Serializable
