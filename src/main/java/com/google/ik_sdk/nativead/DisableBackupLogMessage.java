package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for the case where a backup ad is not used after a show failure.
 */
public final class DisableBackupLogMessage extends LambdaFunction0 implements Function0 {
    public static final DisableBackupLogMessage INSTANCE = new DisableBackupLogMessage();

    public DisableBackupLogMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
