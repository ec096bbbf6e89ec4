/*
 * Pairs each selectable page with a string anchor and a label string resource, and can look a page
 * up by its anchor.
 */
package com.sollera.zwave.domain.entities

import com.sollera.zwave.R

enum class SelectedPage(val anchor: String, val nameResId: Int) {
    Dashboard("home", R.string.auth_selected_page_dashboard),
    Rooms("rooms", R.string.auth_selected_page_rooms),
    Elements("elements", R.string.auth_selected_page_elements),
    Events("events", R.string.auth_selected_page_events),
    Lite("lite", R.string.auth_selected_page_lite);

    companion object {
        /**
         * The match is exact and case-sensitive: "home" gives Dashboard, while null or "Home"
         * gives null.
         */
        fun fromAnchor(anchor: String?): SelectedPage? = values().find { it.anchor == anchor }
    }
}
