/*
 * Builds a log line for an Adjust attribution change by appending the attribution's string form to
 * a fixed prefix.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import com.adjust.sdk.AdjustAttribution;

import kotlin.jvm.functions.Function0;

public final class AttributionChangedLog extends Lambda<Object> implements Function0<Object> {
    public final AdjustAttribution $attribution;

    public AttributionChangedLog(AdjustAttribution adjustAttribution) {
        super(0);
        this.$attribution = adjustAttribution;
    }

    @Override
    public final String invoke() {
        // The text is built only when invoked, so the attribution is formatted at log time; a null
        // attribution is appended as null.
        StringBuilder stringBuilder = new StringBuilder("OnAttributionChangedListener = ");
        stringBuilder.append(this.$attribution);
        return stringBuilder.toString();
    }
}
