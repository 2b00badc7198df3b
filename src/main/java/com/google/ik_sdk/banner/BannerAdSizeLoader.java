/*
 * Coroutine body that chooses an anchored adaptive banner size for the given context. It asks
 * AdLoader2 for a screen-size pair and turns that pair into a width. The body never suspends, so
 * the result is produced in a single invokeSuspend call. Any exception thrown while measuring or
 * sizing returns the standard AdSize.BANNER instead.
 */
package com.google.ik_sdk.banner;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdSize;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdSizeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AdLoader2 controller;

    public BannerAdSizeLoader(AdLoader2 adLoader2, Context context, Continuation continuation) {
        super(2, continuation);
        this.controller = adLoader2;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same controller and context; the scope
        // argument is not stored.
        return new BannerAdSizeLoader(this.controller, this.context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BannerAdSizeLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any sizing work begins.
        ResultKt.throwOnFailure(obj);
        try {
            AdLoader2 adLoader2 = this.controller;
            Context context = this.context;
            adLoader2.getClass();
            Pair screenSize = AdLoader2.getScreenSize(context);
            int intValue = ((Number) screenSize.getFirst()).intValue();
            float floatValue = ((Number) screenSize.getSecond()).floatValue();
            if (intValue == 0 || floatValue == 0.0f) {
                // the full-width fallback is read but not applied to the width below
                int fullWidth = AdSize.FULL_WIDTH;
            }
            // The width passed is the pair's first value divided by its second, truncated toward
            // zero. For 1080 and 2.75 that is 392.7, giving 392.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, (int) (intValue / floatValue));
        } catch (Exception unused) {
            return AdSize.BANNER;
        }
    }
}
