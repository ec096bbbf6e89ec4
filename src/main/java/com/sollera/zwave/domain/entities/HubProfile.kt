/*
 * Persists one hub's connection settings and credentials as a Realm object, identified by
 * hubUniqueId. Full addresses are built on demand from the separately stored IP and port strings.
 * The start page is kept as a raw anchor string and read or written through the selectedPageEnum
 * property. Equality and hashing use only hubUniqueId, so two profiles with the same id compare
 * equal whatever their other fields hold.
 */
package com.sollera.zwave.domain.entities

import io.realm.RealmObject
import java.io.Serializable
import java.util.UUID

open class HubProfile() : RealmObject(), Serializable
{
    // Defaults to a fresh random UUID, so every profile built without an explicit id gets its own
    // identity, which equals and hashCode rely on.
    var hubUniqueId:String = UUID.randomUUID().toString()
    var hubName:String? = null
    var login:String? = null
    var password:String? = null
    var remoteId:String? = null
    var localIp:String? = null
    var localPort:String? = null
    var remoteIp:String? = null
    var remotePort:String? = null
    // Holds only the anchor string; other code goes through selectedPageEnum.
    protected var selectedPage:String? = null
    var token:String = ""
    var cookiesStr:String? = null

    var wifiSsid:String? = null

    fun getRemoteAddress():String{
        var address = remoteIp ?: ""

        val port = remotePort

        if (!port.isNullOrEmpty() && address.isNotBlank()) address +=":${remotePort}"

        return address
    }

    // Follows the same rule as getRemoteAddress, using localIp and localPort.
    fun getLocalAddress():String{
        var address = localIp ?: ""

        val port = localPort

        if (!port.isNullOrEmpty() && address.isNotBlank()) address +=":${localPort}"

        return address
    }

    // Chains to the no-argument constructor that Realm requires, then overwrites the fields;
    // selectedPage is not a parameter and stays null.
    constructor(hubUniqueId:String = UUID.randomUUID().toString(),
                hubName: String? = null,
                login: String? = null,
                password: String? = null,
                remoteId: String? = null,
                localIp: String? = null,
                localPort: String? = null,
                remoteIp: String? = null,
                remotePort: String? = null,
                token:String = "",
                cookiesStr:String? = null,
                wifiSsid: String? = null) : this() {
        this.hubUniqueId = hubUniqueId
        this.hubName = hubName
        this.login = login
        this.password = password
        this.remoteId = remoteId
        this.localIp = localIp
        this.localPort = localPort
        this.remoteIp = remoteIp
        this.remotePort = remotePort
        this.token = token
        this.cookiesStr = cookiesStr

        this.wifiSsid = wifiSsid
    }



    var selectedPageEnum:SelectedPage?
        get() = SelectedPage.fromAnchor(selectedPage)
        set(value) {
            this.selectedPage = value?.anchor
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HubProfile) return false

        return hubUniqueId == other.hubUniqueId
    }

    override fun hashCode(): Int {
        return hubUniqueId.hashCode()
    }

    override fun toString(): String {
        return "HubProfile(hubUniqueId='$hubUniqueId', hubName=$hubName, login=$login, password=$password, remoteId=$remoteId, localIp=$localIp, localPort=$localPort, remoteIp=$remoteIp, remotePort=$remotePort, selectedPage=$selectedPageEnum, token='$token', cookiesStr=$cookiesStr)"
    }

}
