package com.sollera.rxrepocore

/**
 * Filters applied together; an object matches only when it matches every one.
 */
class LocalFilters {
    val filters: MutableList<LocalFilter> = mutableListOf()

    fun addFilter(filter: LocalFilter): LocalFilters {
        filters.add(filter)
        return this
    }
}
