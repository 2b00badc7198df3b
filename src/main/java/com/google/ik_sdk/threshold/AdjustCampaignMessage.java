/*
 * Lazily builds a log message by joining "trackingAdjustCamp:" and the Adjust event's string form,
 * computed only when invoked.
 */
package com.google.ik_sdk.threshold;

import kotlin.jvm.internal.Lambda;

import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.functions.Function0;

public final class AdjustCampaignMessage extends Lambda implements Function0 {

    public final AdjustEvent event;

    public AdjustCampaignMessage(AdjustEvent event) {
        super(0);
        this.event = event;
    }

    @Override
    public final String invoke() {
        return "trackingAdjustCamp:" + this.event;
    }
}
