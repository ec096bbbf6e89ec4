/*
 * Pairs InfoData with an Int page; IInfoUseCase.getInfoData returns it.
 */
package com.sollera.zwave.domain.usecases

import com.sollera.zwave.domain.entities.InfoData

class InfoDataWithPage(val data: InfoData, val page: Int)
