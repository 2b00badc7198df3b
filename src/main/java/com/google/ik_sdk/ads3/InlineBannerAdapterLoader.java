/*
 * Coroutine body that chooses the adapter configuration for inline banners. It first fills the
 * AdRegistry.splashAdapter cache from SDKDataHolder if it is empty, storing null when the lookup
 * throws. It then returns the backup ad's banner-inline adapter only when that adapter has a
 * single unit with a non-blank ad unit id. Because the cache is static, a successful lookup is
 * done once and shared with later runs.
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

public final class InlineBannerAdapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public InlineBannerAdapterLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a newly created copy synchronously with Unit; no state carries over from this
        // instance.
        return ((InlineBannerAdapterLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerAdapterLoader(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Surfaces a failure passed in on resume; a normal resume value is ignored.
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdRegistry.splashAdapter;
        if (iKAdapterDto == null) {
            // Any Throwable from the lookup is captured as a Result failure rather than
            // propagating out of the coroutine.
            try {
                Result.Companion companion = Result.Companion;
                iKAdapterDto = (IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUWJtC3gVSsksJXECyLf1L7RAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=", IKAdapterDto.class);
                obj = (iKAdapterDto);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj = (ResultKt.createFailure(th));
            }
            // A failure turns into null, so the cache stays empty and the lookup is attempted
            // again on the next run.
            IKAdapterDto iKAdapterDto2 = (IKAdapterDto) ((obj instanceof Result.Failure) ? null : obj);
            iKAdapterDto = iKAdapterDto2;
            AdRegistry.splashAdapter = iKAdapterDto2;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdRegistry.backupAd;
        String adUnitId = null;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto bannerInline = iKSdkBackupAdDto.getBannerInline();
            if (bannerInline != null) {
                IKAdUnitDto single = bannerInline.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // A null id or a whitespace-only id such as " " keeps the cached splashAdapter.
        if (adUnitId == null || StringsKt.isBlank((CharSequence) adUnitId)) {
            return AdRegistry.splashAdapter;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = AdRegistry.backupAd;
        // Reads backupAd again. A null backup or a null banner-inline adapter still yields the
        // cached value.
        return (iKSdkBackupAdDto2 == null || (iKAdapterDto = iKSdkBackupAdDto2.getBannerInline()) == null) ? AdRegistry.splashAdapter : iKAdapterDto;
    }
}
