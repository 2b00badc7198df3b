/*
 * Builds, only when invoked, a success log line for a tag. For example, "inter_custom" gives
 * "inter_custom, onAdLoaded".
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadedLog extends Lambda implements Function0 {
    public final String tag;

    public LoadedLog(String str) {
        super(0);
        this.tag = str;
    }

    @Override
    public final String invoke() {
        return this.tag + ", onAdLoaded";
    }
}
