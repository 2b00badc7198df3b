/*
 * Single shared zero-argument log supplier whose invoke returns the fixed showAdsCollapse
 * loadAndShowBackupAd text.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowsCollapseBackupLogMessage extends Lambda implements Function0 {
    public static final ShowsCollapseBackupLogMessage INSTANCE = new ShowsCollapseBackupLogMessage();

    public ShowsCollapseBackupLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdsCollapse_ loadAndShowBackupAd";
    }
}
