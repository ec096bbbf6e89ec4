/*
 * Keeps one Cicerone for each container tag, created the first time that tag is asked for and
 * reused afterwards.
 */
package com.sollera.zwave.presentation.base.navigation

import java.util.EnumMap
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Cicerone instance holder for each container.
 */
class LocalCiceroneHolder {
    private val containers =
        EnumMap<CiceroneContainerTag, Cicerone<Router>>(CiceroneContainerTag::class.java)

    /**
     * On the first call for a tag this creates and stores a Cicerone; later calls return that same
     * instance.
     */
    fun getCicerone(containerTag: CiceroneContainerTag): Cicerone<Router> {
        var cicerone: Cicerone<Router>? = containers[containerTag]
        if (cicerone == null) {
            cicerone = Cicerone.create()
            containers[containerTag] = cicerone
        }
        return cicerone
    }
}
