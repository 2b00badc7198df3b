/*
 * Builds a lazy log line showing how long a screen's ad request came after the manager's last
 * show.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BlockTimeLog extends Lambda implements Function0 {
    public final String $screen;
    public final long $startTime;
    public final AdLoader2 $adManager;

    public BlockTimeLog(String str, long j, AdLoader2 AdLoader2) {
        super(0);
        $screen = str;
        $startTime = j;
        $adManager = AdLoader2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // lastShowTime is read when the log is produced, not when the lambda is built. For
        // example, startTime 5000 and lastShowTime 3500 give "block time: 1500".
        return "screen=" + this.$screen + " block time: " + (this.$startTime - this.$adManager.lastShowTime);
    }
}
