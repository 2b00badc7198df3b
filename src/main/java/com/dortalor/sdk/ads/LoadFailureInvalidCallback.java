/*
 * When invoked, reports a failed load with AD_RESPONSE_INVALID to the given
 * DortaLorAdLoadCallback. It is packed as a no-argument function so that the report can be handed
 * on and run later, on whichever thread calls it.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailureInvalidCallback extends Lambda implements Function0 {
    public final DortaLorAdLoadCallback $callback;
    
    public LoadFailureInvalidCallback(DortaLorAdLoadCallback callback) {
        super(0);
        this.$callback = callback;
    }
    
    @Override
    public final Object invoke() {
        this.$callback.onAdFailedToLoad(DortaLorAdError.AD_RESPONSE_INVALID);
        return Unit.INSTANCE;
    }
}
