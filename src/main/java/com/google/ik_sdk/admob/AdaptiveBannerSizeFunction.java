/*
 * Works out an adaptive banner AdSize for the current orientation from the screen width in dp. It
 * falls back to MEDIUM_RECTANGLE when the density is zero or any step throws. A widthHint above 10
 * replaces the measured width before the conversion.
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

public final class AdaptiveBannerSizeFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdSizeProvider owner;
    public final Context context;
    /**
     * Used instead of the screen width only when it is greater than 10, so zero or small values
     * leave the measured width in place.
     */
    public final int widthHint;

    public AdaptiveBannerSizeFunction(BannerAdSizeProvider bannerAdSizeProviderVar, Context context, int i2, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerAdSizeProviderVar;
        this.context = context;
        this.widthHint = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveBannerSizeFunction(owner, context, widthHint, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once; the first
        // argument must be a CoroutineScope or the cast throws.
        return ((AdaptiveBannerSizeFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AdSize adSizeAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        try {
            BannerAdSizeProvider bannerAdSizeProvider = owner;
            Context context = this.context;
            bannerAdSizeProvider.getClass();
            Pair eventParam = AdLoader2.getScreenWidthAndDensity(context);
            int i = ((Number) eventParam.getFirst()).intValue();
            float f = ((Number) eventParam.getSecond()).floatValue();
            // A zero density would make the division below yield infinity, so the default size is
            // returned instead.
            if (f == 0.0f) {
                return adSizeAdaptiveBannerAdSize;
            }
            int i2 = widthHint;
            if (i2 > 10) {
                i = i2;
            }
            // Converts to dp by dividing by the density and truncating: a width of 1080 at density
            // 2.75 gives 392, and a hint of 800 at density 2.0 gives 400.
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, (int) (i / f));
        } catch (Exception unused) {
            return adSizeAdaptiveBannerAdSize;
        }
    }
}
