/*
 * Persists one slide as a Realm object with an optional image and texts in several languages, and
 * picks which text to show for a language.
 */
package com.sollera.zwave.domain.entities

import io.realm.RealmList
import io.realm.RealmObject

open class InfoDataSlide: RealmObject {

    var key: String? = null
    var texts: RealmList<InfoDataSlideText>? = null

    var image: String? = null

    constructor()

    constructor(key: String? = null, texts: RealmList<InfoDataSlideText>? = null, image: String? = null){
        this.key = key
        this.texts = texts
        this.image = image
    }

    // Text in the requested language, falling back to English
    fun getTextByLang(lang: InfoSlideLanguage): String? {
        // A blank text in the requested language is skipped. The English entry is returned even
        // when it is blank, and null comes back when texts is null.
        return this.texts?.firstOrNull { it.text.isNullOrBlank().not() && it.languageKey == lang.key }?.text ?: this.texts?.firstOrNull { it.languageKey == InfoSlideLanguage.EN.key }?.text
    }
}
