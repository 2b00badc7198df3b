/*
 * Coroutine body that builds an inline adaptive banner size with a maximum height of 250 dp. It
 * uses the requested width when that width is above 10 px. Otherwise it uses the screen width
 * measured by AdLoader2.getScreenWidthAndDensity. The width is converted to dp and raised to at
 * least 300. Zero density and exceptions inside the measurement give the medium rectangle size.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.android.gms.ads.AdSize;
import com.google.ik_sdk.banner.AdLoader2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class InlineBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerSizeResolver owner;
    public final Context context;
    public final int width;

    public InlineBannerSizeCoroutine(BannerSizeResolver bannerSizeResolver, Context context, int width, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerSizeResolver;
        this.context = context;
        this.width = width;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InlineBannerSizeCoroutine(this.owner, this.context, this.width, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs it straight away; with no suspension points, the
        // return value is the AdSize itself.
        return ((InlineBannerSizeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This sits outside the try, so a failed resumption propagates rather than becoming medium
        // rectangle.
        ResultKt.throwOnFailure(result);
        try {
            Pair screenInfo = AdLoader2.getScreenWidthAndDensity(this.context);
            int intValue = ((Number) screenInfo.getFirst()).intValue();
            float floatValue = ((Number) screenInfo.getSecond()).floatValue();
            // Prevents a float division by zero, whose Infinity or NaN result would cast to an
            // unusable int.
            if (floatValue == 0.0f) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // A width of 10 or less falls back to the measured width; the dp width is at least 300
            int requestedWidth = this.width;
            // Example: requested 0, measured 720 px, density 2.0 gives 360 dp.
            int widthDp = (int) ((requestedWidth > 10 ? requestedWidth : intValue) / floatValue);
            // Example: requested 500 px at density 2.0 gives 250 dp, which is raised to 300.
            if (widthDp < 300) {
                widthDp = 300;
            }
            // The second argument caps the banner height at 250 dp; the width is the clamped dp
            // value.
            return AdSize.getInlineAdaptiveBannerAdSize(widthDp, 250);
        } catch (Exception ignored) {
            return AdSize.MEDIUM_RECTANGLE;
        }
    }
}
