/*
 * Resolves one IKAdapterDto without ever suspending. When the AdRegistry.appOpenAdapter cache is
 * empty, it first fills it from SDKDataHolder. It then returns the backup config's native adapter
 * if that entry's single ad unit id is non-blank, and otherwise returns the cached appOpenAdapter,
 * which may be null. The cache and backupAd are static AdRegistry fields shared with other code.
 */
package com.google.ik_sdk.ads3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlin.coroutines.Continuation;

public final class NativeAdapterFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public NativeAdapterFetcher( Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NativeAdapterFetcher(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh instance immediately, with Unit as the resume value.
        return ((NativeAdapterFetcher)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here; Unit passes through.
        ResultKt.throwOnFailure(value);
        IKAdapterDto cached = AdRegistry.appOpenAdapter;
        String adUnitId = null;
        // Only an empty cache triggers a load, so a stored adapter is reused on later calls.
        if (cached == null) {
            Object loaded;
            try {
                Result.Companion companion = Result.Companion;
                loaded = ((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUVrww6lxs6WwqIpv87Jo/p7Ax1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=",
                        IKAdapterDto.class));
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                loaded = (ResultKt.createFailure(e));
            }
            // Any throwable from the load leaves the cache null, so the next call tries again; a
            // null result from getObjectSdk has the same effect.
            AdRegistry.appOpenAdapter = (IKAdapterDto) ((loaded instanceof Result.Failure) ? null : loaded);
        }

        IKSdkBackupAdDto backupAd = AdRegistry.backupAd;
        if (backupAd != null) {
            IKAdapterDto backupNative = backupAd.getNative();
            if (backupNative != null) {
                IKAdUnitDto single = backupNative.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }

        // The backup config wins only when its single ad unit id is not blank
        IKAdapterDto result;
        // For example, a single ad unit id of "  " is blank and falls through to the cache.
        if (adUnitId != null && !StringsKt.isBlank((CharSequence) adUnitId)) {
            // backupAd is read again here; if it or its native adapter is now null, the cache is
            // returned instead.
            IKSdkBackupAdDto currentBackup = AdRegistry.backupAd;
            if (currentBackup != null) {
                result = currentBackup.getNative();
                if (result != null) {
                    return result;
                }
            }
            result = AdRegistry.appOpenAdapter;
        } else {
            result = AdRegistry.appOpenAdapter;
        }
        return result;
    }
}
