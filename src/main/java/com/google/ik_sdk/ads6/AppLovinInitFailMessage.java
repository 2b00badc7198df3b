/*
 * Function0 that builds a message from an initialization failure by appending the error's message
 * to "Applovin init fail:". A null message appends "null".
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AppLovinInitFailMessage extends Lambda implements Function0 {
    public final Throwable error;

    public AppLovinInitFailMessage(Throwable e) {
        super(0);
        this.error = e;
    }

    @Override
    public final String invoke() {
        return "Applovin init fail:" + this.error.getMessage();
    }
}
