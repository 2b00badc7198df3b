/*
 * Suspension frame for AdLoaderManager.showAdNetworkBackup. Besides the resume value and the state
 * label, it keeps the manager, screen, ad view, layout, both listeners, the widget detail and the
 * error across suspensions, along with an iterator and an index. On resume it calls
 * showAdNetworkBackup again with this frame as its continuation.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class ProdWidgetResumeContinuation extends ContinuationImpl {
    public AdLoaderManager savedManager;
    public String savedScreen;
    public IKWidgetAdViewCore savedAdView;
    public IkmWidgetAdLayout savedAdLayout;
    public AdEventListener2 savedEventListener;
    public AdShowListener savedShowListener;
    public IKSdkProdWidgetDetailDto savedWidgetDetail;
    public IKAdError savedError;
    /**
     * savedIterator and savedIndex keep a position in an iteration alive from one suspension to
     * the next.
     */
    public Iterator savedIterator;
    public int savedIndex;
    public Object result;
    public int label;
    public final AdLoaderManager manager;

    public ProdWidgetResumeContinuation(AdLoaderManager adLoaderManager, Continuation continuation) {
        super(continuation);
        this.manager = adLoaderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, and the casts fix which showAdNetworkBackup signature they
        // match.
        return this.manager.showAdNetworkBackup((IKAdError) null, (IKSdkProdWidgetDetailDto) null, (AdEventListener2) null, (AdShowListener) null, (IKWidgetAdViewCore) null, (IkmWidgetAdLayout) null, (String) null, (Continuation) this);
    }
}
