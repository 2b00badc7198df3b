/*
 * Carries the captured state of a failed banner load into a coroutine body. The constructor only
 * stores its arguments. invoke, run when the launcher starts the body, logs the error through the
 * loader and then gives the same error to the show listener as a show failure.
 */
package com.google.ik_sdk.banner;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * BannerAdResultHandler's failure, run as a coroutine body in the captured scope (as
 * LoadThenShowCallback.onAdLoadFail): logs the load failure and reports it as a failed show.
 */
public final class AdLoadFailTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdLoader2 loader;
    public final AdEventListener2 callback;
    public final String placementId;
    public final String requestId;
    public final IKWidgetAdViewCore view;
    public final AdShowListener listener;
    public final String adNetwork;
    public final IKAdError error;

    public AdLoadFailTask(AdLoader2 loader, AdEventListener2 callback, String placementId, String requestId, IKWidgetAdViewCore view, AdShowListener listener, String adNetwork, IKAdError error, Continuation<?> continuation) {
        this.loader = loader;
        this.callback = callback;
        this.placementId = placementId;
        this.requestId = requestId;
        this.view = view;
        this.listener = listener;
        this.adNetwork = adNetwork;
        this.error = error;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Logging comes before the listener call, so the failure is in the loader's log even if
        // the listener throws.
        this.loader.logDebug("showAd load failed " + this.error);
        this.listener.onAdShowFail(this.error);
        // The body has no suspension point, so it always completes at once with Unit.
        return Unit.INSTANCE;
    }
}
