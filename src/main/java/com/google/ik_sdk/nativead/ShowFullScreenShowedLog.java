package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Log message for a successful full-screen show.
 */
public final class ShowFullScreenShowedLog extends LambdaBase implements Function0 {
    public static final ShowFullScreenShowedLog instance = new ShowFullScreenShowedLog();

    public ShowFullScreenShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdFullScreen_ onAdShowed";
    }
}
