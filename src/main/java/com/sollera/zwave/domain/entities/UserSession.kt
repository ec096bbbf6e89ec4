/*
 * A hub login session that is stored in Realm and is also serializable. The connection mode is
 * kept as its enum name string and exposed as a typed property.
 */
package com.sollera.zwave.domain.entities

import io.realm.RealmObject
import java.io.Serializable

open class UserSession(
    var hubId: String? = null,
    var token: String = "",
    var cookiesStr: String? = null,
    var cModeName: String = ConnectionMode.CLOUD.name
) : RealmObject(), Serializable {

    var connectionMode: ConnectionMode
        get() = ConnectionMode.valueOf(cModeName)
        set(value) {
            cModeName = value.name
        }

    override fun toString(): String {
        return "UserSession(hubId=$hubId, token='$token', cookiesStr=$cookiesStr, cModeName='$cModeName')"
    }

}
