/*
 * Produces the same "screen = <name> error = <error>" text as ScreenErrorLog. The string, with the
 * error rendered through its toString, is built only when invoke runs.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ScreenErrorLogThree extends Lambda implements Function0 {

    public final String $screenName;
    public final IKAdError $error;

    public ScreenErrorLogThree(String screenName, IKAdError iKAdError) {
        super(0);
        this.$screenName = screenName;
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screenName + " error = " + this.$error;
    }
}
