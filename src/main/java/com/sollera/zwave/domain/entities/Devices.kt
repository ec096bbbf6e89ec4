/*
 * Device snapshot holding a structure-changed flag, an update time and one untyped property map
 * per device.
 */
package com.sollera.zwave.domain.entities

data class Devices(
    val structureChanged: Boolean,
    val updateTime: Long,
    val devices: List<Map<String, Any?>>
)
