/*
 * Constant log text loadAndShowBackupAd; CollapseBannerFailListener logs it at the start of its
 * backup attempt, before it checks enableBackup.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogLoadAndShowBackupAd extends Lambda implements Function0 {
    public static final LogLoadAndShowBackupAd INSTANCE = new LogLoadAndShowBackupAd();

    public LogLoadAndShowBackupAd() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
