/*
 * Builds, only when invoked, the log line marking the start of a run. For example, tag "t" gives
 * "t, start run".
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLog extends Lambda implements Function0 {
    public final String tag;

    public StartRunLog(String str) {
        super(0);
        this.tag = str;
    }

    @Override
    public final String invoke() {
        return this.tag + ", start run";
    }
}
