/*
 * A singleton supplier of the fixed log text for a backup show failure that ends because backup is
 * disabled.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DisableBackupLogMessage extends Lambda implements Function0 {
    public static final DisableBackupLogMessage INSTANCE = new DisableBackupLogMessage();

    public DisableBackupLogMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
