package com.dortalor.sdk.ads;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.h81;
import ad.widget.show.ms7;
import ad.widget.show.nd0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPreloadSuspendLambda extends ga7 implements pu2 {
    public final h81 $request;
    public Object scope;
    
    public VideoPreloadSuspendLambda(h81 request, Continuation continuation) {
        super(2, continuation);
        this.$request = request;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        VideoPreloadSuspendLambda videoPreloadSuspendLambda = new VideoPreloadSuspendLambda(this.$request, completion);
        videoPreloadSuspendLambda.scope = value;
        return videoPreloadSuspendLambda;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VideoPreloadSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(ms7.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        qp3.e();
        ba6.b(result);
        h81 cacheRequest = this.$request;
        // Writes the requested media into the cache; failures are only printed
        try {
            aa6.a companion = aa6.b;
            androidx.media3.datasource.cache.a factory = AdScopeHolder.downloadCache;
            if (factory == null) {
                pp3.z("cacheDataSourceFactory");
                factory = null;
            }
            new nd0(factory, cacheRequest, null, null).a();
            outcome = aa6.b(ms7.a);
        }
        catch(Throwable throwable) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(throwable));
        }
        Throwable failure = aa6.e(outcome);
        if(failure != null) {
            failure.printStackTrace();
        }
        return ms7.a;
    }
}
