package com.sollera.zwave.domain.usecases.impl

sealed class HubSearchResult{
    /**
     * A zero count makes progress NaN or Infinity; 3 of 12 gives 0.25.
     */
    data class Progress(val scanned: Int, val count: Int): HubSearchResult(){
        // share of the scanned items out of the total count
        val progress = scanned / count.toFloat()
    }
    data class FoundDevice(val hub: FoundHub): HubSearchResult()
}
