package com.sollera.rxrepocore

/**
 * Names of the fields the results are ordered by, ascending, the first name deciding first.
 */
class LocalSorts {
    val sorts: MutableList<String> = mutableListOf()
}
