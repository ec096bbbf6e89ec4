/*
 * Declares how info dialog data, together with its page, is looked up by dialog type.
 */
package com.sollera.zwave.domain.usecases

import com.sollera.zwave.domain.entities.InfoDialogType

interface IInfoUseCase {
    fun getInfoData(type: InfoDialogType): InfoDataWithPage?
    fun hasInfoData(type: InfoDialogType): Boolean
}
