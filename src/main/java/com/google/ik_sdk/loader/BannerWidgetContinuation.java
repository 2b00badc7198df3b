/*
 * Holds the suspended state of CollapsibleBannerAd.loadCollapsibleBanner. The fields keep the
 * widget view, listeners, ad unit data, start time and ad views across suspension. When resumed,
 * invokeSuspend records the value and re-enters that static method with this object.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlin.coroutines.Continuation;

public final class BannerWidgetContinuation extends ContinuationImpl {

    /**
     * These fields are set and read only by loadCollapsibleBanner.
     */
    public IKAdUnitDto adUnitDto;

    public IKWidgetAdViewCore widgetView;

    public String screenName;

    public AdEventListener2 listener;

    public AdShowListener listener2;

    public IKSdkProdWidgetDetailDto widgetDetailDto;

    /**
     * A long start value kept across suspension; how it is used lies with loadCollapsibleBanner.
     */
    public long startTime;

    public String adUnitId;

    public String adUnitKey;
    /**
     * Two separate AdManagerAdView fields; this class assigns neither.
     */
    public AdManagerAdView adView;

    public CollapsibleBannerAd loader;
    public AdManagerAdView adViewHolder;

    public Object result;

    public int stateLabel;

    /**
     * Passed to loadCollapsibleBanner as its first argument on every resume.
     */
    public final CollapsibleBannerAd owner;

    public BannerWidgetContinuation(CollapsibleBannerAd collapsibleBannerAd, Continuation continuation) {
        super(continuation);
        this.owner = collapsibleBannerAd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel; for example, 3 becomes 0x80000003.
        this.stateLabel |= Integer.MIN_VALUE;
        // The seven arguments between owner and this continuation are all null.
        return CollapsibleBannerAd.loadCollapsibleBanner(owner, null, null, null, null, null, null, null, this);
    }
}
