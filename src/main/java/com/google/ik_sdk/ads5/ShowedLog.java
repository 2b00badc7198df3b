/*
 * Log message supplier that appends ", onAdShowed" to the given name when invoked.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowedLog extends Lambda implements Function0 {
    public final String name;

    public ShowedLog(String str) {
        super(0);
        this.name = str;
    }

    @Override
    public final String invoke() {
        return this.name + ", onAdShowed";
    }
}
