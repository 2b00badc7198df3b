package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/**
 * A lazy log message pairing a screen name with an ad error. The error's string form is included
 * when the message is built.
 */
public final class ScreenErrorLog extends mw3 implements Function0 {

    public final String $screenName;
    public final IKAdError $error;

    public ScreenErrorLog(String str, IKAdError iKAdError) {
        super(0);
        this.$screenName = str;
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screenName + " error = " + this.$error;
    }
}
