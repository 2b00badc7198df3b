/*
 * Runs a coroutine body that routes a load-and-show request to the native controller for the ad
 * network named in the source's priority data. It reads the AdObject's SDK ad data as an
 * SDKAdPriorityDto and matches its network value against AD_MOB, AD_MANAGER and AD_MAX, each taken
 * from AdLoaderManager. A matching controller gets the views, the event dispatcher and the wrapped
 * show listener. With no match, only the raw show listener hears about it, with AD_NETWORK_NULL.
 */
package com.google.ik_sdk.nativead;

import ad.widget.show.AdObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import com.google.ik_sdk.listener.AdShowListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdByNetworkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * On the routed path, show events reach this listener through a ShowListenerAdapter, so they
     * are logged and then forwarded.
     */
    public final NullSafeShowListener $wrappedListener;
    public final AdObject adSource;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout $adLayout;
    public final AdEventDispatcher networkInfo;
    /**
     * Used directly only when no controller matches, and it may be null.
     */
    public final AdShowListener showAdListener;
    public final String screen;

    public ShowAdByNetworkCoroutine(AdObject adSource, String screen,
            IKWidgetAdViewCore adView, IkmWidgetAdLayout adLayout, AdEventDispatcher eventDispatcher,
            AdShowListener showAdListener, NullSafeShowListener wrappedListener,
            Continuation $completion) {
        super(2, $completion);
        this.adSource = adSource;
        this.screen = screen;
        this.adView = adView;
        this.$adLayout = adLayout;
        this.networkInfo = eventDispatcher;
        this.showAdListener = showAdListener;
        this.$wrappedListener = wrappedListener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every captured value is copied into a fresh instance bound to the given completion. The
        // value argument is not used.
        ShowAdByNetworkCoroutine $this$create = new ShowAdByNetworkCoroutine(
                this.adSource, this.screen, this.adView, this.$adLayout, this.networkInfo,
                this.showAdListener, this.$wrappedListener, completion);
        return $this$create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdByNetworkCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SDKAdPriorityDto obj;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Object source = this.adSource;
        // adSource is already declared as AdObject, so this test only turns a null source into a
        // null holder.
        AdObject priorityHolder = source instanceof AdObject ? (AdObject) source : null;
        Object priorityInternal = priorityHolder != null ? priorityHolder.getSdkAdData() : null;
        // Missing data, or data that is not an SDKAdPriorityDto, leaves the network null, and a
        // null network matches none of the three branches below.
        if (priorityInternal instanceof SDKAdPriorityDto) {
            obj = (SDKAdPriorityDto) priorityInternal;
        } else {
            obj = null;
        }
        String adNetwork = obj != null ? obj.getAdNetwork() : null;
        // Pick the controller that matches the prioritized ad network
        NativeAdController2 controller1 = null;
        // Intrinsics.areEqual accepts null on either side, so a null network falls through every
        // comparison instead of throwing.
        if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MOB.getValue())) {
            controller1 = AdLoaderManager.adMobController();
        } else if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
            controller1 = AdLoaderManager.adManagerController();
        } else if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MAX.getValue())) {
            controller1 = AdLoaderManager.adMaxController();
        }
        if (controller1 != null) {
            // The show runs in the shared AdController's scope, not this coroutine's. The adapter
            // lets the controller treat the null-tolerant listener as a plain AdShowListener.
            controller1.loadAndShowNativeAd(
                    AdLoaderManager.adController.getScope(), this.screen, this.adView,
                    this.$adLayout, this.adSource, this.networkInfo, new ShowListenerAdapter(
                            this.$wrappedListener));
        } else {
            // For example, priority data naming a network outside the three listed leaves
            // controller1 null. A non-null showAdListener then gets AD_NETWORK_NULL, and the
            // wrapped listener and its logging are skipped.
            AdShowListener listener = this.showAdListener;
            if (listener != null) {
                listener.onAdShowFail(new IKAdError(
                        IKSdkErrorCode.AD_NETWORK_NULL));
            }
        }
        return Unit.INSTANCE;
    }
}
