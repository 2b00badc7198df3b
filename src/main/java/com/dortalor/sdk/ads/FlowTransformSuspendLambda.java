package com.dortalor.sdk.ads;

import ad.widget.show.ba6;
import ad.widget.show.f35;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zt5;

import kotlin.coroutines.Continuation;

public final class FlowTransformSuspendLambda extends ga7 implements pu2 {
    public final String $cacheKey;
    public final zt5.a $transform;
    public Object receiver;
    
    public FlowTransformSuspendLambda(zt5.a transform, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.$transform = transform;
        this.$cacheKey = cacheKey;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowTransformSuspendLambda flowTransformSuspendLambda = new FlowTransformSuspendLambda(this.$transform, this.$cacheKey, completion);
        flowTransformSuspendLambda.receiver = value;
        return flowTransformSuspendLambda;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowTransformSuspendLambda)this.create(((f35)value), ((Continuation)completion))).invokeSuspend(ms7.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        qp3.e();
        ba6.b(result);
        ((f35)this.receiver).j(this.$transform, this.$cacheKey);
        return ms7.a;
    }
}
