/*
 * Coroutine body that chooses the adapter configuration for collapsible banners. If
 * AdRegistry.collapsibleAdapter is empty, it first fills it from SDKDataHolder, leaving it null
 * when the lookup throws or yields nothing. It then prefers the backup ad's banner-collapse
 * adapter whenever that adapter names a non-blank single ad unit id. The cache is static state in
 * AdRegistry, so a successful lookup is reused by later runs.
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

public final class CollapseBannerAdapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollapseBannerAdapterLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body synchronously, with
        // Unit as the resume value.
        return ((CollapseBannerAdapterLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollapseBannerAdapterLoader(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; otherwise the incoming value is
        // not used.
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdRegistry.collapsibleAdapter;
        if (iKAdapterDto == null) {
            // The lookup is wrapped like Kotlin's runCatching, so any Throwable becomes a Result
            // failure instead of escaping the coroutine.
            try {
                Result.Companion companion = Result.Companion;
                iKAdapterDto = (IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUWv+0H/jcpAyoE/h+AUwoBYAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=", IKAdapterDto.class);
                obj = (iKAdapterDto);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj = (ResultKt.createFailure(th));
            }
            // A failure maps to null. A throwing or empty lookup therefore leaves the cache null,
            // and the next run tries again.
            IKAdapterDto iKAdapterDto2 = (IKAdapterDto) ((obj instanceof Result.Failure) ? null : obj);
            iKAdapterDto = iKAdapterDto2;
            AdRegistry.collapsibleAdapter = iKAdapterDto2;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdRegistry.backupAd;
        String adUnitId = null;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto bannerCollapse = iKSdkBackupAdDto.getBannerCollapse();
            if (bannerCollapse != null) {
                IKAdUnitDto single = bannerCollapse.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // The backup adapter is chosen only for a present, non-blank id. For example, a missing
        // single unit or an id of three spaces returns the cached adapter.
        if (adUnitId == null || StringsKt.isBlank((CharSequence) adUnitId)) {
            return AdRegistry.collapsibleAdapter;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = AdRegistry.backupAd;
        // Re-reads backupAd and its banner-collapse adapter. If either is now null, the result
        // falls back to the cache.
        return (iKSdkBackupAdDto2 == null || (iKAdapterDto = iKSdkBackupAdDto2.getBannerCollapse()) == null) ? AdRegistry.collapsibleAdapter : iKAdapterDto;
    }
}
