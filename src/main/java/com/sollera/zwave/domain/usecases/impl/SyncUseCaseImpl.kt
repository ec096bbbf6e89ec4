/*
 * Downloads help content from the API and converts each DTO into a Realm-backed InfoData whose
 * slides carry a text per language. It then stores the whole list in the app database. The
 * returned Single yields Unit once storing has run.
 */
package com.sollera.zwave.domain.usecases.impl

import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.entities.InfoData
import com.sollera.zwave.domain.entities.InfoDataDTO
import com.sollera.zwave.domain.entities.InfoDataSlide
import com.sollera.zwave.domain.entities.InfoDataSlideText
import com.sollera.zwave.domain.entities.InfoSlideLanguage
import com.sollera.zwave.domain.usecases.ISyncUseCase
import com.sollera.zwave.utils.AppDb

import io.reactivex.Single
import io.realm.RealmList

class SyncUseCaseImpl(private val apiService: ZWayBaseApiService, private val appDb: AppDb) : ISyncUseCase {
    /**
     * Each slide DTO becomes one slide with exactly two texts, English then Russian. Null slides
     * stay null instead of becoming an empty list.
     */
    private fun infoDataToDAOMapper(info: InfoDataDTO): InfoData {
        return InfoData(
            info.key,
            info.slides?.let { slidesDTO ->
                RealmList<InfoDataSlide>().apply {
                    slidesDTO.forEach {
                        add(
                            InfoDataSlide(
                                it.key,
                                RealmList(
                                    InfoDataSlideText(it.textEn, InfoSlideLanguage.EN),
                                    InfoDataSlideText(it.textRu, InfoSlideLanguage.RU)
                                ),
                                it.image
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Storing sits in doOnSuccess, so a failed download or mapping skips the database write; the
     * final map drops the list.
     */
    override fun sync(): Single<Unit> = apiService.syncHelp()
        .map { dtoList -> dtoList.map { infoDataToDAOMapper(it) } }
        .doOnSuccess { info -> appDb.storeInfoData(info) }
        .map { }
}
