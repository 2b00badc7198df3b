/*
 * Coroutine body that chooses the adapter configuration for interstitials. It lazily caches an
 * adapter from SDKDataHolder in AdRegistry.bannerAdapter, keeping null if the lookup fails. It
 * then overrides that cache with the backup ad's inter adapter whenever that adapter's single unit
 * carries a non-blank ad unit id. The cache is shared static state, so later runs skip the lookup
 * once it succeeds.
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

public final class InterAdapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public InterAdapterLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh instance and runs it at once with Unit as input.
        return ((InterAdapterLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterAdapterLoader(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws if resumed with a failure; any other input is ignored.
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdRegistry.bannerAdapter;
        if (iKAdapterDto == null) {
            // Lookup errors of any kind are caught and held as a Result failure.
            try {
                Result.Companion companion = Result.Companion;
                iKAdapterDto = (IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUViBKUM3Hlnr/06SPUeI/u9Ax1Fakw3rJ34Rnpy0gqHhhJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=", IKAdapterDto.class);
                obj = (iKAdapterDto);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj = (ResultKt.createFailure(th));
            }
            // A failure becomes null in the cache, which makes the next run repeat the lookup.
            IKAdapterDto iKAdapterDto2 = (IKAdapterDto) ((obj instanceof Result.Failure) ? null : obj);
            iKAdapterDto = iKAdapterDto2;
            AdRegistry.bannerAdapter = iKAdapterDto2;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdRegistry.backupAd;
        String adUnitId = null;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto inter = iKSdkBackupAdDto.getInter();
            if (inter != null) {
                IKAdUnitDto single = inter.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // When the inter unit id is missing, empty or blank, the cached bannerAdapter is returned.
        if (adUnitId == null || StringsKt.isBlank((CharSequence) adUnitId)) {
            return AdRegistry.bannerAdapter;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = AdRegistry.backupAd;
        // Second read of backupAd. A null backup or a null inter adapter returns the cache
        // instead.
        return (iKSdkBackupAdDto2 == null || (iKAdapterDto = iKSdkBackupAdDto2.getInter()) == null) ? AdRegistry.bannerAdapter : iKAdapterDto;
    }
}
