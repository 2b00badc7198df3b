/*
 * Lazily builds a log message by joining "trackingAdjustEvent:" and the Adjust event's string
 * form, computed only when invoked.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.functions.Function0;

public final class AdjustEventMessage extends Lambda implements Function0 {

    public final AdjustEvent event;

    public AdjustEventMessage(AdjustEvent adjustEvent) {
        super(0);
        this.event = adjustEvent;
    }

    @Override
    public final String invoke() {
        return "trackingAdjustEvent:" + this.event;
    }
}
