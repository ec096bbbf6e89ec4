/*
 * RxJava side-effect callback that blanks the password of the profile in a profile-and-mode pair
 * and leaves the mode untouched.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.ConnectionMode
import com.sollera.zwave.domain.entities.HubProfile

import io.reactivex.functions.Consumer

object ClearPasswordConsumer : Consumer<Pair<HubProfile, ConnectionMode>> {
    override fun accept(pair: Pair<HubProfile, ConnectionMode>) { pair.first.password = "" }
}
