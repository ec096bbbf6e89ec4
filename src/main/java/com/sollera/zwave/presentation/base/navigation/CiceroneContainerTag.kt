/*
 * Keys for the Cicerone instances kept by LocalCiceroneHolder; it has one value, Global.
 */
package com.sollera.zwave.presentation.base.navigation

import java.io.Serializable

enum class CiceroneContainerTag : Serializable  {
    Global
}
