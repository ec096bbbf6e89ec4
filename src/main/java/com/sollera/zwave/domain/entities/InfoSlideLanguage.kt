/*
 * Maps string keys and locale codes to the supported slide languages.
 */
package com.sollera.zwave.domain.entities

enum class InfoSlideLanguage(val key: String) {

    EN("en"),
    RU("ru");

    companion object {
        fun getByKey(key: String?): InfoSlideLanguage? {
            return values().firstOrNull { it.key == key }
        }

        /**
         * Only the exact code ru gives RU; anything else, such as ru_RU, falls back to EN.
         */
        fun getByLocale(locale: String): InfoSlideLanguage {
            return if (locale == "ru") {
                RU
            } else {
                EN
            }
        }
    }
}
