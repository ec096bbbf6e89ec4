/*
 * Looks up stored info data by the dialog type's key and pairs it with the slide index to open
 * first.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.domain.usecases.InfoDataWithPage
import com.sollera.zwave.utils.AppDb

class InfoUseCaseImpl(val appDb: AppDb) : IInfoUseCase {
    override fun getInfoData(type: InfoDialogType): InfoDataWithPage? {
        // Returns null when nothing is stored for the key; null slides give page 0, and a missing
        // slideKey gives -1 from indexOfFirst.
        return appDb.getInfoData(type.key)?.let { data ->
            InfoDataWithPage(data, data.slides?.indexOfFirst { it.key == type.slideKey } ?: 0)
        }
    }

    override fun hasInfoData(type: InfoDialogType): Boolean {
        return appDb.hasInfoData(type.key)
    }
}
