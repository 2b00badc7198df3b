/*
 * Builds a deferred log line showing the gap between a show request's start time and the ad
 * manager's last show time.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BlockTimeLog2 extends Lambda implements Function0 {
    public final AdLoader2 adManager;
    public final String screen;
    public final long startTime;

    public BlockTimeLog2(String screen, long startTime, AdLoader2 adManager) {
        super(0);
        this.screen = screen;
        this.startTime = startTime;
        this.adManager = adManager;
    }

    @Override
    public final String invoke() {
        // lastShowTime is read when the message is rendered, not at construction. Example:
        // startTime 10500 and lastShowTime 10000 give "block time: 500".
        return "screen=" + this.screen + " block time: " + (this.startTime - this.adManager.lastShowTime);
    }
}
