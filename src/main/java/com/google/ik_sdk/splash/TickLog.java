/*
 * Lazily formats a timer tick: timePassed 3000 gives "onTick timePassed=3000", with the number
 * shown without a unit.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TickLog extends Lambda implements Function0 {
    public final long $timePassed;

    public TickLog(long timePassed) {
        super(0);
        this.$timePassed = timePassed;
    }

    @Override
    public final String invoke() {
        return "onTick timePassed=" + this.$timePassed;
    }
}
