/*
 * Persists info content as a Realm object: a list of slides stored under a primary key, so each
 * key has one record.
 */
package com.sollera.zwave.domain.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InfoData: RealmObject {

    @PrimaryKey
    var key: String? = null
    var slides: RealmList<InfoDataSlide>? = null

    constructor()

    constructor(key: String? = null, slides: RealmList<InfoDataSlide>? = null){
        this.key = key
        this.slides = slides
    }

}
