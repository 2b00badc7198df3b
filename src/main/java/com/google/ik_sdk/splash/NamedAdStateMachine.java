/*
 * Holds the suspended state of AdLoader2.loadNamedAd: the L$, I$ and J$ fields keep its locals
 * across suspension points, and label records where to resume.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class NamedAdStateMachine extends ContinuationImpl {
    public int I$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public IKAdError L$3;
    public String L$4;
    public long J$0;
    public int label;
    public final AdLoader2 owner;
    /**
     * Value or failure handed back by the last suspension, read by loadNamedAd when it resumes.
     */
    public Object result;

    public NamedAdStateMachine(AdLoader2 adLoader2, Continuation continuation) {
        super(continuation);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed and re-enter the suspend function
        this.label |= 0x80000000;
        return AdLoader2.loadNamedAd(this.owner, null, 0L, 0, null, null, null, this);
    }
}
