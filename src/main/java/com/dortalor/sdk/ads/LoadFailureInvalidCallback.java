package com.dortalor.sdk.ads;

import ad.widget.show.ms7;
import ad.widget.show.mw3;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailureInvalidCallback extends mw3 implements Function0 {
    public final DortaLorAdLoadCallback $callback;
    
    public LoadFailureInvalidCallback(DortaLorAdLoadCallback callback) {
        super(0);
        this.$callback = callback;
    }
    
    @Override
    public final Object invoke() {
        this.$callback.onAdFailedToLoad(DortaLorAdError.AD_RESPONSE_INVALID);
        return ms7.a;
    }
}
