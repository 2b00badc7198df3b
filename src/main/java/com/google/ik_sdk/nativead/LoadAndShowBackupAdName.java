/*
 * A singleton supplier of the fixed name "loadAndShowBackupAd", returned as a lazy log tag or
 * message.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowBackupAdName extends Lambda implements Function0 {
    public static final LoadAndShowBackupAdName INSTANCE = new LoadAndShowBackupAdName();

    public LoadAndShowBackupAdName() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
