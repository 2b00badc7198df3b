/*
 * Works out an inline adaptive banner AdSize from the screen width in dp, or from a width hint,
 * with the width raised to at least 300 and a maximum height of 250. It falls back to
 * MEDIUM_RECTANGLE when the density is zero or any step throws.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdSize;
import com.google.ik_sdk.banner.AdLoader2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class InlineBannerSizeFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdSizeProvider owner;
    public final Context context;
    /**
     * Replaces the screen width only when greater than 10.
     */
    public final int widthHint;

    public InlineBannerSizeFunction(BannerAdSizeProvider bannerAdSizeProviderVar, Context context, int i2, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerAdSizeProviderVar;
        this.context = context;
        this.widthHint = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerSizeFunction(owner, context, widthHint, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InlineBannerSizeFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AdSize inlineAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        try {
            BannerAdSizeProvider bannerAdSizeProvider = owner;
            Context context = this.context;
            bannerAdSizeProvider.getClass();
            Pair eventParam = AdLoader2.getScreenWidthAndDensity(context);
            int i = ((Number) eventParam.getFirst()).intValue();
            float f = ((Number) eventParam.getSecond()).floatValue();
            // Guards the division below against a zero density, which would otherwise give an
            // infinite width.
            if (f == 0.0f) {
                return inlineAdaptiveBannerAdSize;
            }
            int i2 = widthHint;
            if (i2 > 10) {
                i = i2;
            }
            // Worked cases: a width of 720 at density 3.0 gives 240 dp, which is then raised to
            // 300; a width of 1440 at density 3.5 gives 411, which is kept.
            int i3 = (int) (i / f);
            // The second argument, 250, is the maximum ad height in dp.
            return AdSize.getInlineAdaptiveBannerAdSize(i3 < 300 ? 300 : i3, 250);
        } catch (Exception unused) {
            return inlineAdaptiveBannerAdSize;
        }
    }
}
