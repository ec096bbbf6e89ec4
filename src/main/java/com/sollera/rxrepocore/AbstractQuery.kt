package com.sollera.rxrepocore

/**
 * A query over one stored type; the storage behind it decides how the filters and sorts run.
 */
abstract class AbstractQuery<T> {

    abstract fun count(): Long

    /**
     * Every match, in sort order.
     */
    abstract fun find(): List<T>?

    /**
     * The first match in sort order, or null when nothing matches.
     */
    abstract fun first(): T?

    /**
     * Deletes every match and gives how many were deleted.
     */
    abstract fun remove(): Int
}
