/*
 * Turns a flow of Preferences snapshots into a flow of one entry: each snapshot's value at the
 * key, or null when the key is absent, is emitted downstream.
 */
package com.dortalor.sdk.ads

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: Preferences.Key<*>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        downstream.emit((value as Preferences)[mapper])
    }
}
