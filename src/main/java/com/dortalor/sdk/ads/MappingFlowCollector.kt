package com.dortalor.sdk.ads

import ad.widget.show.MappedValue
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any>,
    private val mapper: MappedValue.Mapper
) : FlowCollector<Any> {

    /**
     * Every value must be a MappedValue; anything else throws ClassCastException.
     */
    override suspend fun emit(value: Any) {
        downstream.emit((value as MappedValue).map(mapper))
    }
}
