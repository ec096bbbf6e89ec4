/*
 * Serializable keys, each holding a string that matches its name.
 */
package com.sollera.zwave.presentation.base.navigation

import java.io.Serializable

enum class NavigatorKey(val navigatorKey: String) : Serializable {
    HubsActivity("HubsActivity"),
    AuthActivity("AuthActivity"),
    ForkActivity("ForkActivity")
}
