package com.dortalor.sdk.ads;

import ad.widget.show.hz0;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends hz0 {
    public Object result;
    public final MappingFlowCollector collector;
    public int label;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
