/*
 * Supplies the fixed log text marking the start of a backup load-and-show; stateless, so the
 * single INSTANCE is shared.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowBackupMessage extends Lambda implements Function0 {
    public static final LoadAndShowBackupMessage INSTANCE = new LoadAndShowBackupMessage();

    public LoadAndShowBackupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
