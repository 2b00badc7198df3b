/*
 * Pre-downloads one media range into the shared download cache as a coroutine block. create stores
 * the scope, and invokeSuspend runs a CacheWriter for the stored DataSpec. The write blocks the
 * running thread until it ends, so the block belongs on a dispatcher meant for blocking I/O.
 * AdScopeHolder.downloadCache has to be set beforehand. Whatever happens, the block completes with
 * Unit and never passes a failure to its caller.
 */
package com.dortalor.sdk.ads;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPreloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataSpec $request;
    public Object scope;
    
    public VideoPreloadSuspendLambda(DataSpec request, Continuation continuation) {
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
        return ((VideoPreloadSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        DataSpec cacheRequest = this.$request;
        // Writes the requested media into the cache; failures are only printed
        try {
            Result.Companion companion = Result.Companion;
            CacheDataSource factory = AdScopeHolder.downloadCache;
            if (factory == null) {
                // An unset cache throws UninitializedPropertyAccessException here. The catch below
                // turns it into a printed stack trace, the same as any download error.
                Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
                factory = null;
            }
            // The null arguments leave out a temporary buffer and a progress listener, so
            // CacheWriter allocates its own buffer and reports no progress while it writes.
            new CacheWriter(factory, cacheRequest, null, null).cache();
            outcome = Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(throwable);
        }
        // A Result.Failure carries the caught exception. On success outcome is Unit, which gives
        // null here, so nothing is printed.
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if(failure != null) {
            failure.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
