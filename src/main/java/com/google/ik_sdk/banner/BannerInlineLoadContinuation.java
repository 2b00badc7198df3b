/*
 * Holds a suspended AdManager.showBackupAd call. Its public fields give room to keep that call's
 * inputs, its error and its iterator position across a suspension. invokeSuspend re-enters the
 * method with this object as the continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class BannerInlineLoadContinuation extends ContinuationImpl {
    public AdEventListener2 listener;
    public String screen;
    public AdShowListener callback;
    public IKWidgetAdViewCore adView;
    public IKSdkProdWidgetDetailDto itemAds;
    public IKAdError error;
    public Iterator iterator;
    public int index;
    public Object result;
    /**
     * Never assigned in this class. owner2, which the constructor sets, is the instance that
     * invokeSuspend calls.
     */
    public AdManager owner;
    public int label;
    public final AdManager owner2;

    public BannerInlineLoadContinuation(AdManager adManager, Continuation completion) {
        super(completion);
        owner2 = adManager;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        // Only the sign bit changes: label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        return owner2.showBackupAd(null, null, null, null, null, null, this);
    }

}
