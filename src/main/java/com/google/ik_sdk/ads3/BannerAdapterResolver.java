/*
 * Picks which adapter configuration to use for banners and returns it as the coroutine result. The
 * code never suspends. It first fills the shared AdRegistry.interAdapter cache from SDKDataHolder
 * if the cache is empty. It then prefers the banner adapter of AdRegistry.backupAd when that
 * adapter has a usable single ad unit id. Otherwise it returns the cached adapter, which may be
 * null.
 */
package com.google.ik_sdk.ads3;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

import com.dortalor.android.sdk.core.SDKDataHolder;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdapterResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    public BannerAdapterResolver(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdapterResolver(continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created on each call and run with Unit, so no state carries over
        // between runs.
        return ((BannerAdapterResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IKAdapterDto iKAdapterDto;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String adUnitId = null;
        // A null cache, including one left null by an earlier failed lookup, triggers a new lookup
        // on every run.
        if (AdRegistry.interAdapter == null) {
            Object wrap;
            try {
                Result.Companion companion = Result.Companion;
                // The lookup key is passed as it stands. Any exception, including a failed cast to
                // IKAdapterDto, is caught below.
                wrap = ((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUWJtC3gVSsksJXECyLf1L7RAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=", IKAdapterDto.class));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                wrap = (ResultKt.createFailure(th));
            }
            // A failed lookup stores null rather than throwing, so callers see a missing adapter
            // instead of an error.
            AdRegistry.interAdapter = (IKAdapterDto) ((wrap instanceof Result.Failure) ? null : wrap);
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdRegistry.backupAd;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto banner = iKSdkBackupAdDto.getBanner();
            if (banner != null) {
                IKAdUnitDto single = banner.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // Null and whitespace-only ids both count as missing. For example, an id of "  " is blank,
        // so the cached adapter is returned.
        if (adUnitId == null || StringsKt.isBlank((CharSequence) adUnitId)) {
            iKAdapterDto = AdRegistry.interAdapter;
        } else {
            // backupAd is read again here rather than reusing the earlier value. If it has become
            // null or lost its banner in between, the code falls through to the cached adapter.
            IKSdkBackupAdDto iKSdkBackupAdDto2 = AdRegistry.backupAd;
            if (iKSdkBackupAdDto2 != null) {
                IKAdapterDto banner = iKSdkBackupAdDto2.getBanner();
                if (banner != null) {
                    return banner;
                }
            }
            iKAdapterDto = AdRegistry.interAdapter;
        }
        return iKAdapterDto;
    }
}
