/*
 * Persists one slide text together with its language key string as a Realm object.
 */
package com.sollera.zwave.domain.entities

import io.realm.RealmObject

open class InfoDataSlideText: RealmObject {

    var text: String? = null
    var languageKey: String? = null

    constructor()

    constructor(text: String? = null, languageKey: String? = null){
        this.text = text
        this.languageKey = languageKey
    }

    /**
     * Stores the enum's key, because the language is persisted as plain text.
     */
    constructor(text: String?, language: InfoSlideLanguage){
        this.text = text
        this.languageKey = language.key
    }

}
