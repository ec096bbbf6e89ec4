package com.sollera.rxrepocore

/**
 * How a LocalFilter compares a field with its value.
 */
enum class Check {
    Equal
}
