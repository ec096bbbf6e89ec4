/*
 * Gives each info dialog a group key and a slideKey. Several entries share the hub_settings key
 * and differ only by their slideKey.
 */
package com.sollera.zwave.domain.entities

enum class InfoDialogType(val key: String, val slideKey: String) {

    HUB_NAME("hub_settings", "hub_name"),

    HUB_USER_NAME("hub_settings", "hub_user_name"),

    HUB_REMOTE_ID("hub_settings", "hub_remote_id"),

    HUB_LOCAL_IP("hub_settings", "hub_local_ip"),

    HUB_REMOTE_IP("hub_settings", "hub_remote_ip"),

    HUB_START_PAGE("hub_settings", "hub_start_page"),

    QR_CODE("add_phone", "guide"),

    WRONG_CODE("dsk_code", "wrong_code"),

    NEED_A_HUB("need_a_hub", "need_a_hub")

}
