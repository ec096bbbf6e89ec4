/*
 * Keeps two session cookie values, parses them out of cookie strings, and writes them back as a
 * "name=value; name=value" string. The plus operator merges two instances field by field.
 */
package com.sollera.zwave.utils

data class CookiesData(val zbwSessionId: String?, val zWaySession: String?) {

    fun toList(): List<String> {
        // Null fields are dropped, so when both are null the list is empty and toString yields an
        // empty string.
        return listOf(zbwSessionId?.let { "ZBW_SESSID=$it" },
                      zWaySession?.let { "ZWAYSession=$it" })
                .filterNotNull()
    }

    override fun toString(): String {
        return toList().joinToString("; ")
    }

    operator fun plus(data: CookiesData): CookiesData {
        // The right operand's non-null values win: CookiesData("a", null) + CookiesData(null, "b")
        // gives ("a", "b").
        return CookiesData(
                data.zbwSessionId ?: this.zbwSessionId,
                data.zWaySession ?: this.zWaySession
        )
    }

    companion object {
        const val ZBW_SESSIONID = "zbw_sessid"
        const val ZWAYSESSION = "zwaysession"

        fun createFromCookiesList(cookies: List<String>): CookiesData {
            var zbwSessionId: String? = null
            var zWaySessionId: String? = null

            cookies.asSequence().flatMap { it.split(";").asSequence() }.forEach {
                val parts = it.trim().split("=")
                // Only exact key=value pieces count, so flags like HttpOnly and values containing
                // "=" are skipped. Keys match case-insensitively, and a later duplicate overwrites
                // an earlier one.
                if (parts.size == 2) {
                    val (key, data) = parts
                    when (key.lowercase()) {
                        ZBW_SESSIONID -> zbwSessionId = data
                        ZWAYSESSION -> zWaySessionId = data
                    }
                }
            }

            return CookiesData(zbwSessionId, zWaySessionId)
        }

        fun createFromString(cookie: String?): CookiesData {
            return createFromCookiesList(listOfNotNull(cookie))
        }
    }

}
