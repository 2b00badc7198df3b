/*
 * Log message supplier that appends ", onAdImpression" to the given name when invoked.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ImpressionLog extends Lambda implements Function0 {
    public final String name;

    public ImpressionLog(String str) {
        super(0);
        this.name = str;
    }

    @Override
    public final String invoke() {
        return this.name + ", onAdImpression";
    }
}
