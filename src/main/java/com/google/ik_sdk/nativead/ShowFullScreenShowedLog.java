/*
 * A shared no-argument function that returns the fixed text FullScreenAdListener logs after a
 * full-screen ad is shown.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullScreenShowedLog extends Lambda implements Function0 {
    public static final ShowFullScreenShowedLog instance = new ShowFullScreenShowedLog();

    public ShowFullScreenShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdFullScreen_ onAdShowed";
    }
}
