package com.google.ik_sdk.reward;

import ad.widget.show.LambdaFunction0;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/**
 * Uses the error's toString on invoke. A null error gives "onAdLoadFail null".
 */
public final class LoadFailMessage extends LambdaFunction0 implements Function0 {
    public final IKAdError error;

    public LoadFailMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail " + error;
    }
}
