/*
 * Builds a lazy log line showing how far a screen's start time lies after the manager's last show
 * time.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenBlockTimeLog extends Lambda implements Function0 {
    public final long $startTime;
    public final String $screen;
    public final AdLoader2 $adManager;

    /**
     * Note the parameter order: screen comes first, then start time, then manager.
     */
    public ScreenBlockTimeLog(String str, long j, AdLoader2 AdLoader2) {
        super(0);
        $startTime = j;
        $screen = str;
        $adManager = AdLoader2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The difference uses lastShowTime as it is at log time. For example, 8000 minus 6000
        // prints "block time: 2000".
        return "screen=" + $screen + " block time: " + ($startTime - $adManager.lastShowTime);
    }
}
