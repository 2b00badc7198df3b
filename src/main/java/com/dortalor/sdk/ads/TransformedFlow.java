package com.dortalor.sdk.ads;

import ad.widget.show.ms7;
import ad.widget.show.qp3;
import ad.widget.show.zt5;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final Flow source;
    public final zt5.a transform;
    
    public TransformedFlow(Flow source, zt5.a transform) {
        this.source = source;
        this.transform = transform;
    }
    
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new MappingFlowCollector(collector, transform), continuation);
        return collect == qp3.e() ? collect : ms7.a;
    }
}
