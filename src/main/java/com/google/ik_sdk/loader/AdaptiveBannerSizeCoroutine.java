/*
 * Coroutine body that picks an inline adaptive banner size for the current orientation from a
 * requested width in pixels. AdLoader2.getScreenWidthAndDensity supplies the measured screen width
 * and density. A requested width above 10 is used as given; otherwise the measured width is used.
 * The chosen pixel width is divided by density to give dp. Zero density and exceptions inside the
 * measurement both give the fixed medium rectangle size.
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

public final class AdaptiveBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerSizeResolver owner;
    public final Context context;
    public final int screenWidth;

    public AdaptiveBannerSizeCoroutine(BannerSizeResolver bannerSizeResolver, Context context, int width, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerSizeResolver;
        this.context = context;
        this.screenWidth = width;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same resolver, context and width, bound to the new
        // continuation; the scope argument is not kept.
        return new AdaptiveBannerSizeCoroutine(this.owner, this.context, this.screenWidth, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so running it at once returns the AdSize directly to the
        // caller.
        return ((AdaptiveBannerSizeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This sits outside the try, so a failed resumption is rethrown instead of becoming the
        // fallback size.
        ResultKt.throwOnFailure(result);
        try {
            Pair screenInfo = AdLoader2.getScreenWidthAndDensity(this.context);
            int intValue = ((Number) screenInfo.getFirst()).intValue();
            float floatValue = ((Number) screenInfo.getSecond()).floatValue();
            // Checked before dividing: dividing a float by zero gives Infinity or NaN, which the
            // int cast would turn into Integer.MAX_VALUE or 0.
            if (floatValue == 0.0f) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // A width of 10 or less falls back to the measured width; dividing by density gives dp
            int requestedWidth = this.screenWidth;
            // Example: requested 0, measured 1080 px, density 2.625 gives 1080 / 2.625 = 411.43,
            // truncated to 411 dp.
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, (int) ((requestedWidth > 10 ? requestedWidth : intValue) / floatValue));
        } catch (Exception ignored) {
            return AdSize.MEDIUM_RECTANGLE;
        }
    }
}
