/*
 * Deferred action that hands the stored DortaLorAdResponse to the load callback's onAdLoaded when
 * invoked and returns Unit. Invoking it again reports the same response again.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadSuccessAction extends Lambda implements Function0 {

    public final DortaLorAdLoadCallback callback;

    public final DortaLorAdResponse response;

    public LoadSuccessAction(DortaLorAdLoadCallback dortaLorAdLoadCallback, DortaLorAdResponse dortaLorAdResponse) {
        super(0);
        this.callback = dortaLorAdLoadCallback;
        this.response = dortaLorAdResponse;
    }

    @Override
    public final Object invoke() {
        this.callback.onAdLoaded(this.response);
        return Unit.INSTANCE;
    }
}
