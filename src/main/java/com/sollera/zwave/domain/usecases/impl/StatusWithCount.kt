package com.sollera.zwave.domain.usecases.impl

/**
 * Running emission count and most recent found hub; the defaults are zero and null.
 */
class StatusWithCount(val count: Int = 0, val status: FoundHub? = null)
