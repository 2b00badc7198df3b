/*
 * Maps another flow using a preferences key. Each collect wraps the downstream collector in a
 * MappingFlowCollector built with that key, then collects the source through the wrapper, so
 * nothing runs until collection starts.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final Flow source;
    public final Preferences.Key transform;
    
    public TransformedFlow(Flow source, Preferences.Key transform) {
        this.source = source;
        this.transform = transform;
    }
    
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new MappingFlowCollector(collector, transform), continuation);
        // If the source suspends, the suspend marker is passed up so the caller waits; otherwise
        // collection has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
