package com.sollera.rxrepocore

/**
 * One condition on a stored object: the named field compared with value by check.
 */
class LocalFilter(val field: String, val check: Check, val value: String?)
