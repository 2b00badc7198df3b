package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Lazy block-time log. The same subtraction as BlockTimeLog, e.g. 5000 - 3200 gives 1800.
 */
public final class ScreenBlockTimeLog extends Lambda implements Function0 {
    public final long $startTime;
    public final String $screen;
    public final AdsManager $adManager;

    public ScreenBlockTimeLog(String str, long j, AdsManager AdsManager) {
        super(0);
        $startTime = j;
        $screen = str;
        $adManager = AdsManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "screen=" + $screen + " block time: " + ($startTime - $adManager.startTime);
    }
}
