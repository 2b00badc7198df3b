package com.dortalor.sdk.ads;

import ad.widget.show.ms7;
import ad.widget.show.mw3;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailureEncryptCallback extends mw3 implements Function0 {
    public final DortaLorAdLoadCallback $callback;
    
    public LoadFailureEncryptCallback(DortaLorAdLoadCallback callback) {
        super(0);
        this.$callback = callback;
    }
    
    @Override
    public final Object invoke() {
        this.$callback.onAdFailedToLoad(DortaLorAdError.ENCRYPT_ERROR);
        return ms7.a;
    }
}
