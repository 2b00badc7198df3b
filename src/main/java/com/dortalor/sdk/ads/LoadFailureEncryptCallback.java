/*
 * When invoked, reports a failed load with ENCRYPT_ERROR to the given DortaLorAdLoadCallback. It
 * is packed as a no-argument function so that the report can be handed on and run later, for
 * example on another thread.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailureEncryptCallback extends Lambda implements Function0 {
    public final DortaLorAdLoadCallback $callback;
    
    public LoadFailureEncryptCallback(DortaLorAdLoadCallback callback) {
        super(0);
        this.$callback = callback;
    }
    
    @Override
    public final Object invoke() {
        this.$callback.onAdFailedToLoad(DortaLorAdError.ENCRYPT_ERROR);
        return Unit.INSTANCE;
    }
}
