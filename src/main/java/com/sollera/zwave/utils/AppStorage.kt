/*
 * Reads and writes two values in a key-value LocalRepository, the last saved version code and the
 * PIN. A missing version code reads as 0, and a missing PIN reads as null.
 */
package com.sollera.zwave.utils

import com.sollera.rxrepolocal.LocalRepository
import com.sollera.zwave.domain.entities.PinData

class AppStorage(private val localRepo: LocalRepository) {

    var savedVersionCode: Int get() = localRepo.instantGet(SAVED_VERSION_CODE, Int::class.java).or(0)
        set(value) { localRepo.instantSave(SAVED_VERSION_CODE, value) }

    var pin: PinData? get() = localRepo.instantGet(PIN, PinData::class.java).orNull()
        set(value) {
            // Clearing the PIN removes its key from the repository.
            if (value == null) {
                localRepo.instantRemove(PIN)
            }
            localRepo.instantSave(PIN, value)
        }

    companion object {
        private const val SAVED_VERSION_CODE = "SAVED_VERSION_CODE"
        private const val PIN = "PIN"
    }

}
