/*
 * Coroutine body that shows a native ad taken from an AdObject. If the source's ad is an
 * IKSdkBaseLoadedAd holding a NativeAdHolder, it hands that ad, with the layout, view and
 * listeners, to AdLoader3.showAd. Otherwise it reports NOT_VALID_ADS_TO_SHOW to both the event
 * listener and the show-fail listener. The body has no suspension points, so it runs to completion
 * once started.
 */
package com.google.ik_sdk.ads6;

import ad.widget.show.AdObject;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoader3 loader;
    public final AdObject adSource;
    public final AdEventListener2 listener;
    public final String placement;
    public final String adUnitId;
    public final AdShowListener showFailListener;
    public final IkmWidgetAdLayout layout;
    public final IKWidgetAdViewCore view;

    public ShowAdCoroutine(AdLoader3 o2, AdObject zd, AdEventListener2 e1, String s, String s1, AdShowListener o3, IkmWidgetAdLayout layout, IKWidgetAdViewCore view, Continuation continuation) {
        super(2, continuation);
        this.loader = o2;
        this.adSource = zd;
        this.listener = e1;
        this.placement = s;
        this.adUnitId = s1;
        this.showFailListener = o3;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation. The
        // scope argument is not kept.
        return new ShowAdCoroutine(this.loader, this.adSource, this.listener, this.placement, this.adUnitId, this.showFailListener, this.layout, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs it right away with Unit, so every launch starts
        // from the same captured values.
        return ((ShowAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown before any logging or showing happens.
        ResultKt.throwOnFailure($result);
        this.loader.log("showAd pre show");
        Object r = this.adSource.getAd();
        NativeAdHolder nativeAdHolder = null;
        // A source ad of any other type is handled the same way as a missing one.
        IKSdkBaseLoadedAd ad = r instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) r : null;
        if (ad != null) {
            nativeAdHolder = (NativeAdHolder) ad.getLoadedAd();
        }
        // Null here covers three cases: no source ad, a source ad of the wrong type, or a loaded
        // ad holding no native ad.
        if (nativeAdHolder == null) {
            this.loader.log("showAd pre not valid Ad,loadS 1");
            this.listener.onAdShowFailed(this.loader.adNetworkName, this.placement, this.adUnitId, new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
            // Each listener receives its own IKAdError instance carrying the same code.
            this.showFailListener.onAdShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
            return Unit.INSTANCE;
        }
        // Only the loaded-ad wrapper is passed on; showAd reads the native holder from it again.
        this.loader.showAd(ad, this.listener, this.adUnitId, this.placement, this.layout, this.view, this.showFailListener);
        return Unit.INSTANCE;
    }
}
